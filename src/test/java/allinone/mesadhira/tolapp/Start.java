/*
 * Runs the app's home screen in Robolectric and reports what it shows: it installs the named
 * packages as launchable apps, finds the launcher activity through the package manager, builds it
 * with that intent, prints both lists once their icons have loaded, then draws the window into a
 * PNG. NATIVE graphics mode is what gives the drawn bitmap real pixels.
 */
package allinone.mesadhira.tolapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: launches the manifest's launcher activity in Robolectric on a device with the
 * launchable apps that -Dpackages=a,b,... names, prints what the home screen's two lists show
 * and saves the screen as target/home.png. Run with: mvn test -Dtest=Start -Dpackages=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h640dp")
public class Start {

    @Test
    public void homeScreen() throws Exception {
        // No property gives one empty name, skipped below; a value such as "a, b," installs a and
        // b.
        for (String packageName : System.getProperty("packages", "").split(",")) {
            if (!packageName.trim().isEmpty()) {
                // The package name doubles as its label, so the printed lists show package names.
                Device.install(packageName.trim(), packageName.trim(), true);
            }
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Resolving the app's own launch intent finds the manifest's launcher activity, so the
        // home screen class is not named in code.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(main, launcher).setup().get();

        System.out.println("Installed apps: " + Device.shown(home.findViewById(R.id.Recycler_Installed)));
        System.out.println("Not installed: " + Device.shown(home.findViewById(R.id.Recycler_not)));

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w800dp-h640dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; try-with-resources closes the file even
        // if compress fails.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/home.png");
    }
}
