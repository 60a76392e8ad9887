/*
 * Binds each entry of the given list to a tile that shows its name and an icon loaded with Glide.
 * Tapping the icon first asks StartAppAd to show an ad. The entry's URL then opens in a Custom Tab
 * from either adHidden or adNotDisplayed, so the page opens whether or not the ad appeared. The
 * adapter keeps the caller's list rather than a copy, so its item count follows that list.
 */
package allinone.mesadhira.tolapp;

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
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;

public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * One StartAppAd per adapter, built from the context passed in and reused for every tap.
     */
    private StartAppAd startAppAd;
    private ArrayList<AllAppListModel> allAppListModels;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.installed_image);


        }
    }


    public AllAppsAdapter(Context mContext, ArrayList<AllAppListModel> allAppListModels) {
        this.mContext = mContext;
        this.allAppListModels = allAppListModels;
        startAppAd = new StartAppAd(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.allapps, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is captured as final, so each tile's click handler reads the entry it was bound
        // to.
        AllAppListModel appList = allAppListModels.get(position);
        holder.title.setText(appList.getAppname());
        // loading app icon using Glide library
        Glide.with(mContext).load(appList.getAppicon()).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                        // Showing the ad comes first on every tap; opening the page waits for one
                        // of the two callbacks below.
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                customTabsIntent.launchUrl(mContext, Uri.parse(allAppListModels.get(position).getUrl()));
                            }

                            @Override
                            public void adDisplayed(Ad ad) {

                            }

                            @Override
                            public void adClicked(Ad ad) {

                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                // Same launch as in adHidden, so an ad that is not displayed still
                                // leads to the page.
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                customTabsIntent.launchUrl(mContext, Uri.parse(allAppListModels.get(position).getUrl()));
                            }
                        });

            }

        });
    }

    @Override
    public int getItemCount() {
        return allAppListModels.size();
    }

}
