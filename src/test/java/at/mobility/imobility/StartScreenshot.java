package at.mobility.imobility;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.Backend;

import host.DeviceLocation;
import host.PlayServicesPresent;
import host.Start;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (Maven profile {@code start}): Robolectric starts the manifest's Application,
 * launches the activity that answers the manifest's launcher intent, lets the start-up sequence run, and writes
 * a PNG of the first screen to the file named by {@code start.screenshot} (default {@code target/start-screen.png}).
 * Not a test of the default run (its name doesn't end in Test). The host stand-ins and the backend stand-in come
 * from {@link Start} (settings start.backend, start.location); it prints the stand-in's request log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {PlayServicesPresent.class, DeviceLocation.class})
public class StartScreenshot {
    @Test
    public void start() throws Exception {
        Backend backend = Start.prepare();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the launcher " + launch.getComponent().getClassName() + " is not in the build", e);
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The start-up sequence runs on the main looper and on background threads that post back to it.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start screenshot: " + file.getAbsolutePath());
        if (backend != null) {
            System.out.println("backend stand-in's requests (" + backend.url() + "):");
            backend.requests().stream().distinct().forEach(r ->
                    System.out.println("  " + r + " x" + backend.requests().stream().filter(r::equals).count()));
            backend.close();
        }
    }
}
