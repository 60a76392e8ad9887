/*
 * Main screen with a banner ad, a link to the AllApp grid, a one-column list built by
 * MoviesAdapter from SocialApkInfoExtractor.GetAllInstalledApkInfo(), and a horizontal row of apps
 * that are not installed. onCreate fills the static appLists catalogue, checks the first nine
 * entries against the installed package list, and copies the missing ones into the static
 * appNotLists that AppsAdapter shows. onResume empties appLists, so the catalogue exists only
 * between onCreate and onResume.
 */
package allinone.mesadhira.tolapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate and attached to the first RecyclerView only after appNotLists has been
     * filled.
     */
    private MoviesAdapter adapter;
    /**
     * Static and shared; cleared and rebuilt in each onCreate before AppsAdapter receives it.
     */
    public static ArrayList<AppNotList> appNotLists = new ArrayList<>();
    /**
     * Static; filled in onCreate and emptied in onResume, so it must be read inside onCreate.
     */
    public static ArrayList<AppList> appLists = new ArrayList<>();
    private AdView mAdView;

    private StartAppAd startAppAd = new StartAppAd(MainActivity.this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allappsactivity_main);
        TextView all = findViewById(R.id.all);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllApp.class));

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each entry holds a display name, an icon drawable, the package name checked against
        // installed apps, and the web URL opened in its place.
        appLists.add(new AppList("WhatsApp Messenger", R.drawable.whatsapp, "com.whatsapp", "https://web.whatsapp.com"));
        appLists.add(new AppList("Facebook ", R.drawable.facebook, "com.facebook.katana", "https://facebook.com"));
        appLists.add(new AppList("Instagram", R.drawable.instagram, "com.instagram.android", "https://www.instagram.com/?hl=en"));
        appLists.add(new AppList("facebook lite", R.drawable.fblite, "com.facebook.lite", "https://facebook.com"));
        appLists.add(new AppList("facebook tolapp", R.drawable.messenger, "com.facebook.orca", "https://www.tolapp.com/"));
        appLists.add(new AppList("pinterest", R.drawable.pinterest, "com.pinterest", "https://in.pinterest.com/"));
        appLists.add(new AppList("Skype", R.drawable.skype, "com.skype.raider", "https://web.skype.com"));
        appLists.add(new AppList("Hangouts", R.drawable.hangouts, "com.google.android.talk", "https://hangouts.google.com/webchat/start"));
        appLists.add(new AppList("Dailymotion", R.drawable.dailymotion, "com.dailymotion.dailymotion", "http://www.dailymotion.com"));
        appLists.add(new AppList("Google+", R.drawable.google, "com.google.android.apps.plus", "https://plus.google.com"));
        appLists.add(new AppList("tolapp lite", R.drawable.messengerlite, "com.facebook.mlite", "https://www.tolapp.com/"));
        appLists.add(new AppList("Telegram", R.drawable.telegram, "org.telegram.tolapp", "https://web.telegram.org/"));
        appLists.add(new AppList("Snapchat", R.drawable.snapchat, "com.snapchat.android", "https://www.snapchat.com/"));


        RecyclerView recyclerView = findViewById(R.id.Recycler_Installed);

        // A one-column grid lays the installed apps out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        SocialApkInfoExtractor socialApkInfoExtractor = new SocialApkInfoExtractor(MainActivity.this);
        adapter = new MoviesAdapter(MainActivity.this, socialApkInfoExtractor.GetAllInstalledApkInfo());
        Log.e("dddddd", "" + new SocialApkInfoExtractor(MainActivity.this).GetAllInstalledApkInfo());


        // The list is static, so drop entries left from an earlier visit
        appNotLists.clear();
        // Only indexes 0 to 8 are checked, so the last four of the thirteen entries above never
        // reach appNotLists; with none installed, the row shows nine tiles.
        for (int i = 0; i < 9; i++) {
            Log.e("PAckage", new SocialApkInfoExtractor(MainActivity.this).GetAllInstalledApkInfo().toString());

            // The package name must match an installed entry whole, so a variant such as
            // "com.skype.raider.beta" does not make "com.skype.raider" count as installed.
            if (!new SocialApkInfoExtractor(MainActivity.this).GetAllInstalledApkInfo().contains(appLists.get(i).getPackagename())) {

                // The fields are copied into a new AppNotList, so the row keeps its data after
                // onResume clears appLists.
                AppNotList appNotList = new AppNotList();
                appNotList.setAppname(appLists.get(i).getAppname());
                appNotList.setAppicon(appLists.get(i).getAppicon());
                appNotList.setPackagename(appLists.get(i).getPackagename());
                appNotList.setUrl(appLists.get(i).getUrl());
                appNotLists.add(appNotList);
            }


        }


        recyclerView.setAdapter(adapter);


        RecyclerView notInstalledRecyclerView = findViewById(R.id.Recycler_not);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        notInstalledRecyclerView.setHasFixedSize(true);

        // use a linear layout manager

        notInstalledRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter receives the static appNotLists itself, filled just above.
        // specify an adapter
        notInstalledRecyclerView.setAdapter(new AppsAdapter(this, appNotLists));

    }

    @Override
    protected void onResume() {
        super.onResume();


        // onCreate appends without clearing, so this is what keeps a later onCreate from adding
        // thirteen more entries on top of the old ones.
        appLists.clear();
    }

    /**
     * super finishes the activity, and the StartApp SDK is then told of the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }
}
