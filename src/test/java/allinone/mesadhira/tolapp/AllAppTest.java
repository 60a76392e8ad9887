/*
 * Robolectric tests of the AllApp screen: the three-column grid of site shortcuts, taps that open
 * a site with ACTION_VIEW, the delayed Audience Network interstitial, the StartApp fallback, the
 * native banner and back. Each test starts with a new Glide engine so icon loads from earlier
 * tests cannot stall Device.shown. The ad classes read static fill flags at load time, so a test
 * sets them before launch and the teardown clears them.
 */
package allinone.mesadhira.tolapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllAppTest {

    /**
     * Set by each launch and read by siteOfTappedTile, so a tap always checks the activity
     * launched last.
     */
    private AllApp activity;

    @Before
    public void newGlide() throws ReflectiveOperationException {
        Device.newGlide();
    }

    @After
    public void noFill() {
        // Static flags outlive a test; clearing them keeps a fill set by one test from making the
        // next test's loads succeed.
        InterstitialAd.fill = false;
        NativeBannerAd.served = null;
        StartAppAd.fill = false;
    }

    private RecyclerView launch() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // grid has laid-out children to tap.
        activity = Robolectric.buildActivity(AllApp.class).setup().get();
        return activity.findViewById(R.id.allApps_recycler);
    }

    /**
     * The index counts laid-out children, which match adapter positions here because the grid was
     * just launched and not scrolled.
     */
    private String siteOfTappedTile(RecyclerView grid, int index) {
        grid.getChildAt(index).findViewById(R.id.installed_image).performClick();
        // Reading the next started activity consumes it, so each tap's intent is checked once.
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        return site.getDataString();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void gridShowsTheFortyThreeShortcutsThreeARow() throws Exception {
        RecyclerView grid = launch();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(43, grid.getAdapter().getItemCount());
        List<String> names = Device.shown(grid);
        assertEquals(Arrays.asList("AOL", "badoo", "buzzfeed"), names.subList(0, 3));
        assertEquals("zoosk", names.get(42));
    }

    @Test
    public void tapOnAShortcutOpensItsSiteWhetherOrNotTheAdShows() {
        RecyclerView grid = launch();
        // With no ad fill the tap opens the site straight away; with StartApp fill the site still
        // opens and the ad logs exactly once.
        assertEquals("https://badoo.com/", siteOfTappedTile(grid, 1));

        StartAppAd.fill = true;
        assertEquals("https://www.buzzfeed.com/", siteOfTappedTile(grid, 2));
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void interstitialShowsASecondAfterTheToastUnlessTheScreenIsLeft() {
        InterstitialAd.fill = true;
        launch();
        assertEquals("Please Wait Ads is Loading", ShadowToast.getTextOfLatestToast());
        // On launch only the toast appears; the interstitial waits for the delayed post.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // Running the main looper a second ahead fires the post, which shows the loaded ad and
        // logs once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // Left before the second is up: the ad is not shown over whatever comes next.
        Robolectric.buildActivity(AllApp.class).setup().pause().stop().destroy();
        // The second activity was destroyed before its second passed, so its post shows nothing
        // and the count stays at one.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void interstitialErrorShowsStartAppInstead() {
        // InterstitialAd.fill stays false, so its load reports an error and the error path shows a
        // StartApp ad instead, logged once.
        StartAppAd.fill = true;
        launch();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void nativeBannerShowsTheServedTextsWithTitleAndButtonClickable() {
        launch();
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        // With served null the banner load fails and the container gets no unit.
        assertEquals(0, container.getChildCount());

        NativeBannerAd.served = new String[] {"Advertiser", "1k people like this", "Sponsored", "Install"};
        // A second launch is needed because the banner reads served only when it loads.
        launch();
        container = activity.findViewById(R.id.native_banner_ad_container);
        View unit = container.getChildAt(0);
        TextView title = unit.findViewById(R.id.native_ad_title);
        TextView button = unit.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Advertiser", title.getText().toString());
        assertEquals("1k people like this", ((TextView) unit.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Sponsored", ((TextView) unit.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals("Install", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(title.hasOnClickListeners() && button.hasOnClickListeners());
        // Only the title and call to action were registered as clickable; the unit itself has no
        // listener.
        assertFalse(unit.hasOnClickListeners());
    }

    @Test
    public void backFinishes() {
        launch();
        activity.onBackPressed();
        // Back ends the screen rather than going to any other.
        assertTrue(activity.isFinishing());
    }
}
