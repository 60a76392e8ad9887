/*
 * Shows a three-column grid of web services, each with a name, a link and an icon, and surrounds
 * that grid with ads. onCreate refills the shared static list and hands that same list to
 * AllAppsAdapter. It then requests a full-screen interstitial that appears about one second after
 * it loads; if loading fails, a StartApp ad is shown instead. When SocialConst.isShow is set,
 * ShowNativeBanner also requests a native banner and builds its view into the screen's container
 * once it arrives. onDestroy releases both ads, and nulling interstitialAd there is what stops a
 * still-pending delayed show.
 */
package allinone.mesadhira.tolapp;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class AllApp extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is shared with anything that reads
     * AllApp.allAppListModels; onCreate empties and refills it, giving the same 43 entries in the
     * same order on each creation.
     */
    public static ArrayList<AllAppListModel> allAppListModels = new ArrayList<>();
    /**
     * Built with this activity as its context when the instance is created; in this class it is
     * used only to pass back presses on to the StartApp SDK.
     */
    private StartAppAd startAppAd = new StartAppAd(AllApp.this);
    /**
     * Stays null unless ShowNativeBanner runs, which happens only when SocialConst.isShow is true;
     * onDestroy checks for that.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Looked up when a native ad loads, not in onCreate.
     */
    private RelativeLayout nativeBannerAdContainer;

    /**
     * The inflated native banner layout, replaced on each load callback.
     */
    private LinearLayout adView;
    /**
     * Set in onCreate and set to null in onDestroy; the delayed show reads it to tell whether the
     * screen is gone.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app);

        // The list is static, so drop entries left from an earlier visit
        allAppListModels.clear();
        // Insertion order is tile order, three per row: the first three entries fill the top row
        // and the fourth starts the second row.
        allAppListModels.add(new AllAppListModel("AOL","https://www.aol.com/",R.drawable.aol));
        allAppListModels.add(new AllAppListModel("badoo","https://badoo.com/",R.drawable.badoo));
        allAppListModels.add(new AllAppListModel("buzzfeed","https://www.buzzfeed.com/",R.drawable.buzzfeed));
        allAppListModels.add(new AllAppListModel("cyworld","http://www.cyworld.com",R.drawable.cyworld));
        allAppListModels.add(new AllAppListModel("dailymotion","http://www.dailymotion.com/in",R.drawable.dailymotion));
        allAppListModels.add(new AllAppListModel("digg","http://digg.com/",R.drawable.digg));
        allAppListModels.add(new AllAppListModel("9gag","https://9gag.com/",R.drawable.ninegag));
        allAppListModels.add(new AllAppListModel("outlook","https://outlook.live.com",R.drawable.outlook));
        allAppListModels.add(new AllAppListModel("meetme","https://www.meetme.com/",R.drawable.oyybaf));
        allAppListModels.add(new AllAppListModel("pinterest","https://in.pinterest.com/",R.drawable.pinterest));
        allAppListModels.add(new AllAppListModel("pof","https://www.pof.com/",R.drawable.pof));
        allAppListModels.add(new AllAppListModel("quora","https://www.quora.com/",R.drawable.quora));
        allAppListModels.add(new AllAppListModel("reddit","https://www.reddit.com/",R.drawable.reddit));
        allAppListModels.add(new AllAppListModel("slack","https://slack.com",R.drawable.slack));
        allAppListModels.add(new AllAppListModel("facebook","https://facebook.com",R.drawable.facebook));
        allAppListModels.add(new AllAppListModel("fandango","https://www.fandango.com/",R.drawable.fandango));
        allAppListModels.add(new AllAppListModel("flickr","https://www.flickr.com/",R.drawable.flickr));
        allAppListModels.add(new AllAppListModel("flipboard","https://flipboard.com/",R.drawable.flipboard));
        allAppListModels.add(new AllAppListModel("Gmail","https://mail.google.com",R.drawable.google_mail));
        allAppListModels.add(new AllAppListModel("google plus", "https://plus.google.com/discover", R.drawable.google_plus));
        allAppListModels.add(new AllAppListModel("instagram","http://instagram.com",R.drawable.instagram));
        allAppListModels.add(new AllAppListModel("last.fm","https://www.last.fm/",R.drawable.lastfm));
        allAppListModels.add(new AllAppListModel("linkedin","http://linkedin.com",R.drawable.linkedin));
        allAppListModels.add(new AllAppListModel("mail.ru","https://mail.ru/",R.drawable.mailru));
        allAppListModels.add(new AllAppListModel("medium","https://medium.com/",R.drawable.medium));
        allAppListModels.add(new AllAppListModel("meetup","https://www.meetup.com/",R.drawable.meetup));
        allAppListModels.add(new AllAppListModel("myspace","https://myspace.com/",R.drawable.myspace));
        allAppListModels.add(new AllAppListModel("netflix","https://www.netflix.com",R.drawable.netflix));
        allAppListModels.add(new AllAppListModel("snapchat","https://www.snapchat.com",R.drawable.snapchat));
        allAppListModels.add(new AllAppListModel("soundcloud","https://soundcloud.com/",R.drawable.soundcloud));
        allAppListModels.add(new AllAppListModel("box","https://www.mocospace.com/",R.drawable.thumbnail));
        allAppListModels.add(new AllAppListModel("topface","https://topface.com/",R.drawable.topface));
        allAppListModels.add(new AllAppListModel("tumblr","https://www.tumblr.com/",R.drawable.tumblr));
        allAppListModels.add(new AllAppListModel("twitter","https://twitter.com",R.drawable.twitter));
        allAppListModels.add(new AllAppListModel("vimeo","https://vimeo.com/",R.drawable.vimeo));
        allAppListModels.add(new AllAppListModel("vine","https://vine.co/",R.drawable.vine));
        allAppListModels.add(new AllAppListModel("vk","https://vk.com/",R.drawable.vk));
        allAppListModels.add(new AllAppListModel("wayn","https://www.wayn.com/",R.drawable.wayan));
        allAppListModels.add(new AllAppListModel("weheartit","https://weheartit.com/",R.drawable.weheartit));
        allAppListModels.add(new AllAppListModel("yahoo","https://in.yahoo.com/",R.drawable.yahoo));
        allAppListModels.add(new AllAppListModel("yandex","https://yandex.com/",R.drawable.yandex));
        allAppListModels.add(new AllAppListModel("yelp","https://www.yelp.com/",R.drawable.yelp));
        allAppListModels.add(new AllAppListModel("zoosk","https://www.zoosk.com",R.drawable.zoosk));

        RecyclerView recyclerView = findViewById(R.id.allApps_recycler);

        // Tile size does not depend on the content, so the RecyclerView can skip re-measuring
        // itself when items change.
        recyclerView.setHasFixedSize(true);

        // use a grid layout manager
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter receives the static list itself, so the tiles reflect whatever it holds when
        // bound.
        // specify an adapter
        recyclerView.setAdapter(new AllAppsAdapter(this, allAppListModels));

        // Uses the application context and the ad unit id from R.string.fb_inter; the listener
        // must be attached before loadAd is called at the end of the try block.
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_inter));
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Falls back to the StartApp static showAd with this activity, so a failed
                    // interstitial is replaced by that SDK's ad.
                    StartAppAd.showAd(AllApp.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A toast warns the user first; the ad itself is shown only after the 1000 ms
                    // delay below.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Please Wait Ads is Loading", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // The Handler binds to the Looper of the thread that runs this callback,
                        // and the Runnable runs there after 1000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Null once the screen is destroyed: the ad is not shown then.
                                if (interstitialAd != null) {
                                    interstitialAd.show();
                                }
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Starts the request; onAdLoaded or onError arrives later through the listener above.
            interstitialAd.loadAd();
        } catch (Exception e) {
            // Failures while setting up the interstitial are ignored.
        }
        // The native banner is requested only when this shared flag is set; otherwise
        // nativeBannerAd stays null.
        if (SocialConst.isShow) {
            ShowNativeBanner();
        }
    }
    /**
     * Creates the native banner with the ad unit id from R.string.fb_native_banner, attaches a
     * listener that builds the ad's view when it loads, and then requests it. Each call replaces
     * nativeBannerAd, and the loaded callback ignores any ad that is no longer the current one.
     */
    public void ShowNativeBanner(){

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for any ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeBannerAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(AllApp.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerAdContainer, false);
                nativeBannerAdContainer.addView(adView);

                // Add the AdChoicesView

                RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

                AdChoicesView adChoicesView = new AdChoicesView(AllApp.this, nativeBannerAd, true);
                // Index 0 puts the AdChoices view before any other child of its container.
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text.
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                // The title and the call to action are the clickable areas.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Ties adView to nativeBannerAd, with the icon view passed as its own argument and
                // the list limiting which views take clicks.
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

                Log.d("c", "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("d", "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * interstitialAd is always set in onCreate, so it is destroyed without a check; nativeBannerAd
     * needs the check because it exists only when the banner was requested.
     */
    @Override
    protected void onDestroy() {
        // Releases both ads and their listeners, which hold this activity.
        interstitialAd.destroy();
        // This null is what the check inside the delayed Runnable looks for.
        interstitialAd = null;
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The default back handling in super already finishes the activity; the StartApp SDK is then
     * told of the back press, and finish is called again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }

}
