/*
 * Boots the app from its launcher intent and records each screen that comes to the front: the
 * activity's class, its visible texts and, once the window has a size, a PNG of it. The loop waits
 * for an activity other than the last one recorded. It stops at the first wait that times out,
 * then prints what is in front.
 */
package cn.pritavio.anxinxd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the stand-in server, boots the app from the manifest's
 * launcher intent and lets its own code move on, printing each screen that comes to the front
 * with its visible texts and saving a PNG of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // A one-element array lets the wait's lambda read the latest screen while the loop
        // replaces it.
        Activity[] shown = {host.launchApp()};
        int count = 0;
        show(shown[0], dir, ++count);
        while (true) {
            try {
                host.waitFor("another screen", () -> host.current() != null && host.current() != shown[0]);
            } catch (AssertionError quiet) {
                // A failed wait means no new screen appeared in time. That is the normal end of
                // the run, not a test failure.
                break;
            }
            shown[0] = host.current();
            show(shown[0], dir, ++count);
        }
        System.out.println("[StartApp] in front at the end: " + (host.current() == null ? "none" : host.current().getClass().getName()));
    }

    private static void show(Activity activity, File dir, int index) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("[StartApp] screen " + index + ": " + activity.getClass().getName() + " " + texts(decor));
        // A window that has not been measured has zero size and cannot back a bitmap, so only its
        // texts are printed.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The index prefix keeps the files in screen order, and keeps them apart when the same
            // activity shows twice.
            File file = new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[StartApp] saved " + file);
        }
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Views are visited depth-first in child order, so texts come out in layout order. Hidden
        // and empty TextViews are left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
