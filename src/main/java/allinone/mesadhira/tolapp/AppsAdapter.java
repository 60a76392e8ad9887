/*
 * Binds each not-installed app to a tile with its name and a Glide-loaded icon, and puts a Google
 * Mobile Ads interstitial in front of its web page. While SocialConst.isShow is set, every bind
 * replaces the listener of the single interstitial and requests another ad. A tap stores its
 * position in the shared pos field. With an ad ready, a progress dialog shows, the ad appears
 * after one second, and closing it opens the URL for pos and loads the next ad; without one, the
 * URL opens at once.
 */
package allinone.mesadhira.tolapp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<AppNotList> appNotLists;
    /**
     * Position of the last tapped tile, read by onAdClosed; one field serves every tile because
     * there is only one interstitial.
     */
    int pos;
    private InterstitialAd mInterstitialAd;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.installed_image);


        }
    }

    /**
     * Built in the constructor and dismissed in onAdClosed.
     */
    private ProgressDialog progressDialog;

    public AppsAdapter(Context mContext, ArrayList<AppNotList> appNotLists) {
        this.mContext = mContext;
        this.appNotLists = appNotLists;
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please Wait Ads is Loading");

        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_full_screen));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.allnotinstalled_apps_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AppNotList appList = appNotLists.get(position);
        holder.title.setText(appList.getAppname());
        // loading app icon using Glide library
        Glide.with(mContext).load(appList.getAppicon()).into(holder.thumbnail);

        if (SocialConst.isShow) {
            mInterstitialAd.setAdListener(new AdListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    // Uses pos, not position: binding tiles 0 to 3 and then tapping tile 2 sets
                    // pos to 2, so entry 2 opens even though the current listener was made while
                    // binding tile 3.
                    customTabsIntent.launchUrl(mContext, Uri.parse(appNotLists.get(pos).getUrl()));
                    AdRequest interstitialRequest = new AdRequest.Builder()
                            .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                    // Requests the next ad at once so a later tap can show one too.
                    mInterstitialAd.loadAd(interstitialRequest);
                }

                @Override
                public void onAdLoaded() {

                }
            });
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd.loadAd(interstitialRequest);
        }
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                // isLoaded is false before a request finishes, including while the next ad loads
                // after a close, so such taps go straight to the page.
                if (mInterstitialAd.isLoaded()) {
                    progressDialog.show();
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    mInterstitialAd.show();

                                }
                            }, 1000);
                } else {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(mContext, Uri.parse(appNotLists.get(position).getUrl()));


                }


            }

        });
    }

    @Override
    public int getItemCount() {
        return appNotLists.size();
    }

}
