/*
 * Follows the chain of screens the launcher starts: each activity is built through setup and made
 * visible, and the main looper is run while waiting for it to start another. The loop moves on
 * only while the current screen is finishing, so the first screen that stays open is the one
 * reported. Its window's view tree is printed by dump, one indented line per view, and drawn into
 * a bitmap the size of the decor view, which is saved as a PNG.
 */
package kr.cysalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServers;

/**
 * Starts the program on the Android host (Robolectric): the server stand-ins, the App from the manifest, its
 * launcher activity and each screen that one opens in turn; prints the screen shown (activity, view tree) and
 * writes a PNG of it (target/screenshots). Run: mvn -B test -Plaunch (at the root).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no launcher activity in the manifest");
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = null;
        // a screen that opens another and finishes (the splash) hands on to it
        while (intent != null && (activity == null || activity.isFinishing())) {
            // The started intent must name a component, since the activity class is loaded by that
            // name.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("Activity:    " + cls.getName());
            // visible() attaches the window, so the views get a real size to draw and print.
            activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            intent = null;
            // Waits up to 50 rounds of 100 ms, about 5 seconds, for a next activity; a screen that
            // starts none leaves intent null and ends the outer loop.
            for (int i = 0; i < 50 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) Thread.sleep(100);
            }
        }
        View root = activity.getWindow().getDecorView();
        dump(root, 0);

        // With NATIVE graphics mode the draw renders real pixels; createBitmap throws if the
        // root's width or height is 0.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The folder can be moved with the system property screenshot.dir; mkdirs just returns
        // false if it already exists.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        // Named after the activity class, so a later run replaces the earlier PNG of the same
        // screen.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot:  " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /**
     * Prints one line per view: two spaces per depth, the simple class name, the id's name if it
     * has one, left and top with width and height, a hidden mark and any TextView text; then
     * recurses into the children in order.
     */
    static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry, such as one made at runtime, throws here, and is
            // printed in hex instead.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (RuntimeException e) { sb.append(" #0x").append(Integer.toHexString(v.getId())); }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
