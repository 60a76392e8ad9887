package allinone.mesadhira.tolapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads from the PackageManager which installed apps a user can launch.
 */
public class SocialApkInfoExtractor {

    private Context context;

    public SocialApkInfoExtractor(Context context) {
        this.context = context;
    }

    /**
     * The package names of the apps that have a launcher activity, each once.
     */
    public List<String> GetAllInstalledApkInfo() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> packages = new ArrayList<>();
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (!packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }
}
