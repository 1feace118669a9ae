/*
 * Exercises the account flows end to end: logging in, registering with an SMS or voice code, the
 * user agreement page, resetting a forgotten password and changing it while logged in. Screens are
 * opened by ARouter path, and the login screen's pages are found among its fragments. Every typing
 * or click is followed by a host step so the app's handlers and requests can run. Results are
 * checked in the server's user records, in AppPreferences, in snackbar and toast texts, and in
 * login and logout events received on the EventBus.
 */
package cn.pritavio.anxinxd.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.ui.activity.ChangePasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ForgetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ResetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.AccountLoginFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterSetPasswordFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * An eleven-digit number. The tests rely on its length and on its masked form, 138****5678.
     */
    private static final String PHONE = "13812345678";
    /**
     * The subscribers below fill this list in the order events arrive. JUnit makes a new test
     * instance for each test, so the list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * The tag has to match the one the app posts with, or nothing arrives.
     */
    @Subscriber(tag = "login")
    public void onLogin(LoginData data) {
        events.add(data);
    }

    /**
     * The posted string is ignored. Only the fact that a logout happened is recorded.
     */
    @Subscriber(tag = "logout")
    public void onLogout(String empty) {
        events.add("logout");
    }

    @Before
    public void listen() {
        // AppTest's teardown clears the subscriptions left after each test, so no unregister is
        // needed.
        EventBus.getDefault().register(this);
    }

    private <T extends Activity> T open(String path, Class<T> type) {
        // Navigation goes through the router table of the current Application, and waitFor then
        // returns the activity of that type.
        ARouter.getInstance().build(path).navigation();
        return host.waitFor(type);
    }

    /** The root view of the login screen's page of this type. */
    private View page(Class<? extends Fragment> type) {
        // The wait is needed because the page's fragment may be added only after the activity's
        // own setup steps have run.
        host.waitFor(type.getSimpleName(), () -> pageOrNull(type) != null);
        return pageOrNull(type);
    }

    private View pageOrNull(Class<? extends Fragment> type) {
        // Only the current activity's top-level fragments are searched, so this returns null while
        // no matching page is added.
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        // setText fires any text watchers, as typing would, and the step lets their follow-up work
        // run before the next action.
        host.step();
    }

    private static boolean enabled(View root, int id) {
        return root.findViewById(id).isEnabled();
    }

    private void click(View root, int id) {
        // performClick is true only when a click listener handled the click, so a view without a
        // handler fails here instead of doing nothing.
        assertTrue(root.findViewById(id).performClick());
        host.step();
    }

    private void waitForMessage(String message) {
        host.waitFor(message, () -> {
            // The snackbar's text view is searched in the current activity. A different message,
            // or no snackbar at all, keeps the wait going.
            TextView snackbar = host.current().findViewById(android.support.design.R.id.snackbar_text);
            return snackbar != null && message.equals(snackbar.getText().toString());
        });
    }

    /** Asks for an SMS code on a code screen and types it once the server has sent it. */
    private void smsCode(View root) {
        click(root, R.id.sms_bt);
        // Waiting for the countdown text gives the code request time to reach the server before
        // the code is read from it.
        host.waitFor("countdown", () -> ((TextView) root.findViewById(R.id.sms_bt)).getText().toString().endsWith("s后重新发送"));
        type(root, R.id.input_et, server.code(PHONE));
    }

    /** Fills in the register page (with a wrong code if asked) and moves on to the set-password page. */
    private View registerUpToPassword(boolean wrongCode) {
        // The flow starts on the login screen, where the register button switches to the register
        // page.
        click(host.current().getWindow().getDecorView(), R.id.registerButton);
        View register = page(RegisterFragment.class);
        type(register, R.id.mobile_et, PHONE);
        smsCode(register);
        if (wrongCode) {
            // Whichever of the two fixed codes differs from the real one is chosen, so the typed
            // code is always wrong.
            type(register, R.id.input_et, server.code(PHONE).equals("000000") ? "111111" : "000000");
        }
        assertTrue(enabled(register, R.id.next_bt));
        click(register, R.id.next_bt);
        ViewPager pager = host.current().findViewById(R.id.viewPager);
        // The register flow has to move the pager to index 2 for the password step, and a
        // different page fails the test here.
        assertEquals(2, pager.getCurrentItem());
        return page(RegisterSetPasswordFragment.class);
    }

    @Test
    public void logInStoresTheLoginAndAnnouncesIt() throws Exception {
        // The account has to exist on the server before the login request is made.
        server.addUser(PHONE, "secret1");
        open("/app/login", LoginActivity.class);
        View login = page(AccountLoginFragment.class);
        type(login, R.id.mobile_et, PHONE);
        type(login, R.id.input_et, "secret1");
        click(login, R.id.login_bt);

        // The login is stored after the response arrives, so the test waits before reading the
        // phone.
        host.waitFor("login", () -> AppPreferences.shareInstance().isLogin());
        assertEquals(PHONE, AppPreferences.shareInstance().getUserMobile().get());
        // The first event received has to be the login, carrying the same phone.
        assertEquals(PHONE, ((LoginData) events.get(0)).getPhone());
        host.waitFor(MainActivity.class);
    }

    @Test
    public void loginButtonNeedsElevenDigitsAndAPasswordAndAWrongPasswordIsRefused() throws Exception {
        server.addUser(PHONE, "secret1");
        open("/app/login", LoginActivity.class);
        View login = page(AccountLoginFragment.class);
        // The password is typed first so the button state depends only on the phone. Ten digits
        // keep the button off, eleven turn it on, and clearing the password turns it off again.
        type(login, R.id.input_et, "wrong");
        type(login, R.id.mobile_et, "1381234567");
        assertFalse(enabled(login, R.id.login_bt));
        type(login, R.id.mobile_et, PHONE);
        assertTrue(enabled(login, R.id.login_bt));
        type(login, R.id.input_et, "");
        assertFalse(enabled(login, R.id.login_bt));

        type(login, R.id.input_et, "wrong");
        // This password differs from the stored one, so the server refuses it and no login is
        // stored.
        click(login, R.id.login_bt);
        waitForMessage("手机号或密码错误");
        assertFalse(AppPreferences.shareInstance().isLogin());
    }

    @Test
    public void registerWithTheSmsCodeThenAPasswordLogsTheNewUserIn() throws Exception {
        open("/app/login", LoginActivity.class);
        // No user is added beforehand, because registering creates the account.
        View password = registerUpToPassword(false);
        type(password, R.id.input_et, "newpass1");
        click(password, R.id.next_bt);

        host.waitFor("login", () -> AppPreferences.shareInstance().isLogin());
        // The server's record holds the password exactly as the app sent it.
        assertEquals("newpass1", server.user(PHONE).password);
        assertEquals(PHONE, AppPreferences.shareInstance().getUserMobile().get());
    }

    @Test
    public void smsCodeNeedsAValidPhoneFirst() {
        open("/app/login", LoginActivity.class);
        click(host.current().getWindow().getDecorView(), R.id.registerButton);
        View register = page(RegisterFragment.class);
        // An empty phone and then this eleven-digit number are both refused with messages, and no
        // code is issued for the number.
        click(register, R.id.sms_bt);
        waitForMessage("请输入手机号");
        type(register, R.id.mobile_et, "23812345678");
        click(register, R.id.sms_bt);
        waitForMessage("请输入合法手机号！");
        assertNull(server.code("23812345678"));
    }

    @Test
    public void registerRefusesALongPasswordAndAWrongCode() {
        open("/app/login", LoginActivity.class);
        View password = registerUpToPassword(true);
        // 21 characters, one more than the limit the message names.
        type(password, R.id.input_et, "123456789012345678901");
        click(password, R.id.next_bt);
        waitForMessage("密码最大长度20");

        type(password, R.id.input_et, "newpass1");
        click(password, R.id.next_bt);
        waitForMessage("验证码错误");
        // A wrong code leaves no account behind.
        assertNull(server.user(PHONE));
    }

    @Test
    public void voiceCodeIsSentOnceConfirmed() {
        open("/app/login", LoginActivity.class);
        click(host.current().getWindow().getDecorView(), R.id.registerButton);
        View register = page(RegisterFragment.class);
        type(register, R.id.mobile_et, PHONE);
        click(register, R.id.voice_msg_bt);
        // The voice code is sent only after the dialog that the button opens is confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.btn_dialog_confirm);

        waitForMessage("语音验证码发送成功！");
        // Only the length is checked, because the server makes the code.
        assertEquals(6, server.code(PHONE).length());
    }

    @Test
    public void agreementShowsTheServersPageUnderItsTitle() throws Exception {
        open("/app/login", LoginActivity.class);
        View password = registerUpToPassword(false);
        click(password, R.id.user_agreement_bt);

        UserAgreeActivity agree = host.waitFor(UserAgreeActivity.class);
        assertEquals("用户注册协议", ((TextView) agree.findViewById(R.id.custom_title)).getText().toString());
        WebView web = agree.findViewById(R.id.web_view);
        // The page URL is built from the server's base URL, so the agreement comes from the server
        // the app talks to.
        assertEquals(server.baseUrl() + "agree/register.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void forgottenPasswordIsSetAgainByCodeAndLogsIn() throws Exception {
        server.addUser(PHONE, "secret1");
        LoginActivity loginScreen = open("/app/login", LoginActivity.class);
        click(page(AccountLoginFragment.class), R.id.forget_password_bt);
        ForgetPasswordActivity forgetScreen = host.waitFor(ForgetPasswordActivity.class);
        View forget = forgetScreen.getWindow().getDecorView();
        type(forget, R.id.mobile_et, PHONE);
        smsCode(forget);
        click(forget, R.id.next_bt);

        ResetPasswordActivity resetScreen = host.waitFor(ResetPasswordActivity.class);
        View reset = resetScreen.getWindow().getDecorView();
        type(reset, R.id.input_et, "newpass2");
        click(reset, R.id.next_bt);
        // The toast may appear only after the request returns, so the test waits for it instead of
        // reading it at once.
        host.waitFor("password set", () -> "密码设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass2", server.user(PHONE).password);

        // The login screen comes back, the code and password screens above it gone.
        assertSame(loginScreen, host.waitFor(LoginActivity.class));
        assertTrue(forgetScreen.isDestroyed() && resetScreen.isDestroyed());
        View login = page(AccountLoginFragment.class);
        type(login, R.id.mobile_et, PHONE);
        type(login, R.id.input_et, "newpass2");
        click(login, R.id.login_bt);
        host.waitFor("login", () -> AppPreferences.shareInstance().isLogin());
    }

    @Test
    public void changedPasswordLogsTheUserOut() throws Exception {
        // The login is stored directly, so the change-password screen starts with this phone.
        loggedIn(PHONE, "secret1");
        View change = open("/app/changePassword", ChangePasswordActivity.class).getWindow().getDecorView();
        // The middle four digits are masked: 13812345678 shows as 138****5678.
        assertEquals("手机号138****5678", ((TextView) change.findViewById(R.id.tip_tv)).getText().toString());
        smsCode(change);
        click(change, R.id.next_bt);

        View reset = host.waitFor(ResetPasswordActivity.class).getWindow().getDecorView();
        type(reset, R.id.input_et, "newpass3");
        click(reset, R.id.next_bt);
        host.waitFor(LoginActivity.class);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass3", server.user(PHONE).password);
        // Changing the password ends the session: the stored login is cleared and a logout event
        // is posted.
        assertFalse(AppPreferences.shareInstance().isLogin());
        assertTrue(events.contains("logout"));
    }
}
