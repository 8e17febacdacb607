/*
 * Waits for MyApp's start-up fetch, launches whatever activity the manifest marks as the launcher,
 * and lets the main looper run. It then draws the decor view into an ARGB bitmap and saves it as a
 * PNG. NATIVE graphics mode is what gives the draw real pixels.
 */
package com.si.liitemessengerformessages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: Robolectric creates MyApp (which posts to api.php), then
 * this opens the launcher activity of the manifest and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceStart {

    /**
     * The real sleep lets background work move on, and idle then runs whatever that work posted to
     * the main looper.
     */
    private static void pause() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        MyApp app = MyApp.getInstance();
        // Gives the start-up post to api.php time to answer (about 5 s at most), then Glide's icons.
        for (int i = 0; i < 100 && app.getAdsDetails() == null; i++) {
            pause();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent rather than being named, so the
        // picture follows whichever activity is the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 40 rounds of about 50 ms, roughly 2 s, give layout and icon loading time to finish
        // before the draw.
        for (int i = 0; i < 40; i++) {
            pause();
        }
        View screen = activity.getWindow().getDecorView();
        // Width and height come from the laid-out decor view; if layout had not run they would be
        // zero, and createBitmap throws on zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so target/ must exist under the working directory. The quality
        // argument has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
