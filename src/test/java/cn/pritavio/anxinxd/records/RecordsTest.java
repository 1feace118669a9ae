/*
 * Base class for the records screens' tests. Before each test it logs in with a fixed phone. It
 * adds helpers that drive the app as a user would, each ending with host.step() or a host.waitFor
 * condition so the posted work runs. Dialog helpers find the showing dialog by the list it holds
 * and retry while data loads. call and bindCard reach the server over HTTP with the saved token,
 * to set up state that earlier screens would create.
 */
package cn.pritavio.anxinxd.records;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import standin.RecordsModule;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in user and the few moves the records screens' tests share.
 */
abstract class RecordsTest extends AppTest {
    /**
     * RecordsModule.smsKey(PHONE) is the key under which the server's sent codes are read.
     */
    static final String PHONE = "13800138000";
    StandInServer.User user;

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so user exists and the token that call sends is stored.
        user = loggedIn(PHONE, "pass1234");
    }

    /** Opens a routed screen as the app's callers do and waits for it to come up. */
    <T extends Activity> T open(String path, Bundle extras, Class<T> type) {
        // Navigation goes through ARouter with the extras, so the screen gets them the way its
        // callers pass them.
        ARouter.getInstance().build(path).with(extras).navigation();
        return host.waitFor(type);
    }

    void click(View view) {
        view.performClick();
        host.step();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the snackbar message the screen shows. */
    void waitForMessage(Activity activity, String message) {
        // Polls for a snackbar whose text equals the message exactly; a null view means no
        // snackbar yet.
        host.waitFor("message " + message, () -> {
            TextView shown = activity.findViewById(android.support.design.R.id.snackbar_text);
            return shown != null && message.equals(shown.getText().toString());
        });
    }

    /** The showing dialog that holds the view, or null. */
    static Dialog showing(int id) {
        // Only dialogs still showing and holding the id count, so a dismissed picker with the same
        // list id is skipped; the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the row at the position of the list in the showing dialog, once laid out. */
    void pickRow(int listId, int position) {
        // Waits for both the dialog and the bound row, since the list fills asynchronously;
        // showing is looked up afresh because the dialog can change between polls.
        host.waitFor("dialog row", () -> showing(listId) != null
                && ((RecyclerView) showing(listId).findViewById(listId)).findViewHolderForAdapterPosition(position) != null);
        click(((RecyclerView) showing(listId).findViewById(listId)).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the view until it opens the dialog holding the list (its data may still be loading). */
    void openDialog(View view, int listId) {
        // The click is inside the condition, so each poll taps again until the dialog appears; a
        // tap while data loads may open nothing.
        host.waitFor("dialog", () -> {
            click(view);
            return showing(listId) != null;
        });
    }

    /** The presenter of a screen or fragment (MVPArms keeps it in mPresenter). */
    @SuppressWarnings("unchecked")
    static <P> P presenter(Object screen) throws ReflectiveOperationException {
        // Walks from the runtime class up through its superclasses and returns the first declared
        // mPresenter it finds, whatever its value.
        for (Class<?> type = screen.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mPresenter");
                field.setAccessible(true);
                // The cast is unchecked, so a wrong P fails only where the caller uses the result.
                return (P) field.get(screen);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
    }

    static String value(Activity activity, int id) {
        return ((AppListCellView) activity.findViewById(id)).getValue();
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    void returnResult(Activity child, Activity parent) {
        // The result is delivered only once the parent is back on top, matching the order the
        // system uses.
        host.waitFor("back on " + parent.getClass().getSimpleName(), () -> host.current() == parent);
        // The child's own intent stands for the request; the result code and data come from what
        // the child set before finishing.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        host.step();
    }

    /** Calls the stand-in as the logged-in user, for what earlier screens would have done. */
    JsonObject call(String path, String body) throws Exception {
        // The path is appended to baseUrl as given, so callers pass it without a leading slash.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The token comes from preferences saved by the logIn step, so calls act as that user.
        http.setRequestProperty("Authorization", AppPreferences.shareInstance().getUserToken().get());
        // The body is written and the stream closed before the response is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The whole reply is parsed as one object; callers take its "data" member.
        return new JsonParser().parse(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Binds a card through the stand-in's SMS check; returns its logic card number. */
    String bindCard(String cardNo) throws Exception {
        // Pre-binds the card with a fixed bank and area, which makes the server issue a code for
        // PHONE.
        JsonObject pre = call("api/bank/preTieBank", "{\"bankCardNo\":\"" + cardNo + "\",\"bankCode\":\"BOC\",\"phone\":\"" + PHONE
                + "\",\"provCode\":\"500000\",\"provName\":\"重庆\",\"cityCode\":\"500100\",\"cityName\":\"重庆\"}").getAsJsonObject("data");
        // The pre-bind data, plus the issued code, is sent to sureTieBank, which answers with the
        // card's logicCardNbr.
        pre.addProperty("smsCode", server.code(RecordsModule.smsKey(PHONE)));
        return call("api/bank/sureTieBank", pre.toString()).getAsJsonObject("data").get("logicCardNbr").getAsString();
    }
}
