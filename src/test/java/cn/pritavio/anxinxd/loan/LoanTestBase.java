package cn.pritavio.anxinxd.loan;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * What the loan tests share: a logged-in user with the dictionaries loaded, opening screens by
 * route, and working views, dialogs and pickers as a person would.
 */
abstract class LoanTestBase extends AppTest {
    StandInServer.User user;

    @Before
    public void logIn() throws Exception {
        user = loggedIn("13900001111", "secret1");
        AXUserServer userServer = AXUserServer.getInstance();
        host.waitFor("dictionaries", () -> userServer.getMetaData(AXMetaDataKey.LOAN_USE) != null);
    }

    <T extends Activity> T open(String path, Bundle extras, Class<T> type) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return host.waitFor(type);
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Taps the shown text (or the row holding it) in the view. */
    void tapText(View root, String text) {
        host.waitFor("text " + text, () -> textView(root, text) != null);
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.step();
    }

    private static TextView textView(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        host.step();
    }

    View dialog() {
        host.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Turns the latest picker's wheels to these positions and confirms. */
    void pick(String confirm, int... positions) {
        host.waitFor("picker", () -> !views(dialog(), NumberPicker.class).isEmpty());
        View picker = dialog();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        tapText(picker, confirm);
    }

    String snackbar() {
        TextView text = host.current().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    void waitForMessage(String message) {
        host.waitFor("message " + message, () -> message.equals(snackbar()));
    }
}
