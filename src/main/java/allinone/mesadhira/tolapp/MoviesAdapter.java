/*
 * Shows one row per package name in the given list: binding a row looks that package up in the
 * context's PackageManager for its label and icon and sets a tap on the icon that starts the
 * package's launch intent. The adapter keeps the list it is handed and reads it on each bind and
 * count, so row N always stands for the package at index N.
 */
package allinone.mesadhira.tolapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * List of installed apps by package name, each with the name and icon the PackageManager gives.
 * A tap opens that app.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    /**
     * Used twice per row: to reach the PackageManager when binding, and to start the tapped app.
     */
    private Context mContext;
    /**
     * Order here is the order on screen; a package named twice gets two rows.
     */
    private List<String> packageNames;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.installed_image);
        }
    }

    public MoviesAdapter(Context mContext, List<String> packageNames) {
        this.mContext = mContext;
        this.packageNames = packageNames;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.allapps, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position indexes the list directly, with no header or offset rows.
        final String packageName = packageNames.get(position);
        final PackageManager packageManager = mContext.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            holder.title.setText(packageManager.getApplicationLabel(applicationInfo));
            holder.thumbnail.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            // Uninstalled since the list was read: the package name stands in for the label.
            holder.title.setText(packageName);
        }
        // The listener sits on the icon only, not the whole row; a recycled holder gets a new
        // listener on each bind, so a tap always opens the package bound last.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(packageManager.getLaunchIntentForPackage(packageName));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero names gives an empty list with no rows.
        return packageNames.size();
    }
}
