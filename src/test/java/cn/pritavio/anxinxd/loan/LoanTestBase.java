/*
 * Gives the loan tests a logged-in user whose dictionaries and area tree have loaded, and opens
 * screens through ARouter routes. It drives views the way a person would: tapping by id or by
 * visible text, setting dialog wheels, and handing a finished screen's result back to its caller.
 * Each action is followed by host.step() or a host.waitFor, so posted work settles before the next
 * assertion. workRecord builds the complete employee record that tests seed into user.data.
 */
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the loan tests share: a logged-in user with the dictionaries loaded, opening screens by
 * route, and working views, dialogs and pickers as a person would.
 */
abstract class LoanTestBase extends AppTest {
    /**
     * The user logged in for this test; tests seed and read its data map as the server's copy of
     * the user's records.
     */
    StandInServer.User user;

    @Before
    public void logIn() throws Exception {
        user = loggedIn("13900001111", "secret1");
        AXUserServer userServer = AXUserServer.getInstance();
        // Screens read the dictionaries and the province tree, so every test waits for both before
        // opening anything. workRecord needs the tree too.
        host.waitFor("dictionaries and area tree", () -> userServer.getMetaData(AXMetaDataKey.LOAN_USE) != null
                && !userServer.getProvinceList().isEmpty());
    }

    <T extends Activity> T open(String path, Bundle extras, Class<T> type) {
        // Navigates as the app does, so the extras arrive on the screen's intent, then returns the
        // screen once it is up.
        ARouter.getInstance().build(path).with(extras).navigation();
        return host.waitFor(type);
    }

    /**
     * Collects matches depth-first, each view before its children, so the first match is the
     * earliest in layout order.
     */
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
        // Waits until a shown TextView with exactly this text exists under root.
        host.waitFor("text " + text, () -> textView(root, text) != null);
        View view = textView(root, text);
        // Climbs from the label to the nearest ancestor with a click listener, so tapping a row's
        // text clicks the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.step();
    }

    private static TextView textView(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // Hidden views are skipped, so text on a page or dialog part that is not showing is
            // never tapped.
            if (view.getText().toString().equals(text) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    void close(Activity activity) {
        activity.finish();
        // finish() only starts the close; this returns once the screen is destroyed.
        host.waitFor("closed", activity::isDestroyed);
    }

    void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        host.step();
    }

    View dialog() {
        // Runs pending work first, so a dialog opened by the last tap is shown before the latest
        // one is fetched.
        host.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Turns the latest picker's wheels to these positions and confirms. */
    void pick(String confirm, int... positions) {
        // The picker may appear after a delay, so the test waits until the latest dialog holds
        // NumberPickers.
        host.waitFor("picker", () -> !views(dialog(), NumberPicker.class).isEmpty());
        View picker = dialog();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        for (int i = 0; i < positions.length; i++) {
            // Wheels are set in layout order. For example, pick("确定", 9) sets the first wheel to
            // 9, which WorkInfoTest sees saved as pay day "10".
            wheels.get(i).setValue(positions[i]);
        }
        tapText(picker, confirm);
    }

    /** A complete employed work record as the server keeps it. */
    static JsonObject workRecord() {
        // Looks up the area codes for these names in the loaded area tree, so this needs logIn's
        // wait to have finished.
        String[] area = AXUserServer.getInstance().getCodeByAddress("重庆", "重庆", "渝北区");
        // Keys and values alternate. The workPeriod of 41 months is 3 × 12 + 5, matching the
        // "3年5个月" that WorkInfoTest reads.
        String[] pairs = {"companyName", "某某科技有限公司", "companyProperty", "5", "industry", "I", "payDay", "10",
                "companyProvince", area[0], "companyCity", area[1], "companyCounty", area[2], "addressDetail", "金开大道1号",
                "companyTell", "02361234567", "dep", "研发部", "post", "工程师", "entryTime", "2015-03-01", "workPeriod", "41",
                "paySalaryWay", "1", "wages", "5000-8000元", "socialSecurity", "1", "payer", "1"};
        JsonObject record = new JsonObject();
        // Steps two at a time, pairing each key with the value after it.
        for (int i = 0; i < pairs.length; i += 2) {
            record.addProperty(pairs[i], pairs[i + 1]);
        }
        return record;
    }

    /** Hands the result a finished screen set to the screen that started it, as the system does. */
    void returnResult(Activity caller, Activity finished) {
        // The result is final only once the screen is destroyed.
        host.waitFor("finished", finished::isDestroyed);
        // The finished screen's own intent identifies the request; its result code and data are
        // read from its shadow as set before finish().
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        host.step();
    }

    String snackbar() {
        TextView text = host.current().findViewById(android.support.design.R.id.snackbar_text);
        // Null when the current screen shows no snackbar.
        return text == null ? null : text.getText().toString();
    }

    void waitForMessage(String message) {
        host.waitFor("message " + message, () -> message.equals(snackbar()));
    }
}
