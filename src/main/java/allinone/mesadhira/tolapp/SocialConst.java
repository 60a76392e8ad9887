package allinone.mesadhira.tolapp;

/**
 * App-wide flags.
 */
public class SocialConst {

    /** Whether the screens request ads: AppsAdapter's interstitial and AllApp's native banner. */
    public static boolean isShow = true;
}
