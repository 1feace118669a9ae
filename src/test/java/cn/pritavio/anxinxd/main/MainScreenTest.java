/*
 * Holds shared helpers for tests of the main screen and what it opens: launching MainActivity,
 * waiting for a fragment page of a given type, finding a showing dialog by its text, and reading
 * texts from a view tree. The private finders return null when nothing matches. The helpers wait
 * on them through host.waitFor and then find again, so callers receive a page or dialog that was
 * attached and shown.
 */
package cn.pritavio.anxinxd.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's tests: helpers to find its tab pages, texts and dialogs.
 */
abstract class MainScreenTest extends AppTest {

    MainActivity main() {
        // Launches the main screen directly, not through the app's launch path.
        return (MainActivity) host.launch(new Intent(app, MainActivity.class));
    }

    /** Waits until the screen (the main one, or another) shows a page of this type and returns it. */
    <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        host.waitFor(type.getSimpleName(), () -> find(screen, type) != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once it is added and its view is created, so callers can use
            // getView() right away.
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Waits for a showing dialog with this text and returns its view. */
    View dialog(String text) {
        host.waitFor("dialog " + text, () -> dialogOrNull(text) != null);
        return dialogOrNull(text);
    }

    private static View dialogOrNull(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Searches every dialog shown so far, not only the latest, but skips any already
            // dismissed.
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Only shown TextViews count, so text on hidden views is left out.
        if (view instanceof TextView && view.isShown()) {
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
