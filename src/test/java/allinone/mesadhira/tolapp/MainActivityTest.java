/*
 * Robolectric tests of the home screen, MainActivity: the banner request, the list of launchable
 * installed apps, the row of listed apps not installed, the interstitial shown before a site
 * opens, the link to AllApp and the back-press hook. Device.install puts packages into
 * Robolectric's package manager before launch, since the lists are built when the activity is set
 * up. Static fill flags decide whether ads load and are cleared after each test.
 */
package allinone.mesadhira.tolapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void newGlide() throws ReflectiveOperationException {
        Device.newGlide();
    }

    @After
    public void noFill() {
        // Cleared so a fill one test turned on does not reach the next.
        AdRequest.fill = false;
        StartAppAd.fill = false;
    }

    /**
     * Both lists live on the same screen; the id picks which one the test reads.
     */
    private RecyclerView launch(int listId) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(listId);
    }

    /**
     * Taps the icon of the first laid-out item, where the click listener sits.
     */
    private void tapFirst(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.installed_image).performClick();
    }

    /**
     * Consumes the next started intent; null when nothing was started.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenOpensAndRequestsTheBannerAd() {
        launch(R.id.Recycler_Installed);
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // The banner is requested once on launch, giving one AdView log.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void installedListShowsTheLaunchableAppsAndATapOpensOne() throws Exception {
        Device.install("com.example.notes", "Notes", true);
        // Installed without a launcher activity, so it does not appear in the list.
        Device.install("com.example.service", "Background service", false);
        RecyclerView installed = launch(R.id.Recycler_Installed);

        // An All Apps entry comes first, then the one launchable app: Notes, not the background
        // service.
        assertEquals(Arrays.asList("All Apps", "Notes"), Device.shown(installed));
        installed.getChildAt(1).findViewById(R.id.installed_image).performClick();
        // The tap starts the launcher activity Device.install registered, com.example.notes.Main.
        assertEquals("com.example.notes.Main", started().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w800dp")
    public void notInstalledRowLeavesOutInstalledPackagesAmongTheFirstNine() throws Exception {
        Device.install("com.whatsapp", "WhatsApp", true);
        // A variant whose package name begins with a listed one does not make that one installed.
        Device.install("com.skype.raider.beta", "Skype beta", true);
        // Only launchable apps count as installed.
        Device.install("com.instagram.android", "Instagram", false);
        // Trace: WhatsApp, first of the nine listed, is installed and launchable, so it drops out,
        // leaving eight; Skype beta does not remove Skype, and non-launchable Instagram stays.
        RecyclerView row = launch(R.id.Recycler_not);

        assertEquals(Arrays.asList("Facebook ", "Instagram", "facebook lite", "facebook tolapp", "pinterest",
                "Skype", "Hangouts", "Dailymotion"), Device.shown(row));
    }

    @Test
    public void tapOnANotInstalledAppWithNoAdOpensItsSite() {
        // With no fill there is no interstitial, so the first item, WhatsApp, opens its site at
        // once.
        tapFirst(launch(R.id.Recycler_not));
        Intent site = started();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://web.whatsapp.com", site.getDataString());
    }

    @Test
    public void tapOnANotInstalledAppWithAnAdShowsItThenOpensTheSite() {
        AdRequest.fill = true;
        RecyclerView row = launch(R.id.Recycler_not);
        tapFirst(row);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog shows while the ad waits; no site has opened yet.
        assertNull(started());

        // A second later the ad shows and closes, the dialog goes away and only then does the site
        // open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertFalse(progress.isShowing());
        assertEquals("https://web.whatsapp.com", started().getDataString());

        // The next interstitial was requested on close, so the next tap shows it too.
        tapFirst(row);
        // The same dialog object shows again, so one progress dialog serves every tap.
        assertTrue(progress.isShowing());
    }

    @Test
    public void allTextOpensAllApp() {
        launch(R.id.Recycler_not);
        activity.findViewById(R.id.all).performClick();
        // The All text starts AllApp by its class.
        assertEquals(AllApp.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backFinishesAfterStartAppsHook() {
        StartAppAd.fill = true;
        launch(R.id.Recycler_not);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back both finishes the screen and gives StartApp its hook, which shows one ad when
        // filled.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
