/*
 * Tests signing an order: the screen gets an order in TO_SIGN status with its card numbers and
 * amount. Each test swaps RxJava's computation scheduler for a TestScheduler before the screen
 * opens, so the resend countdown moves only when the test triggers or advances that clock. The
 * scheduler is reset after each test. The helpers type a code and step the looper, and send an SMS
 * and wait for both the server's code and the first countdown label. The tests check when the next
 * button is enabled, how the countdown frees the SMS button, and that a wrong code leaves the
 * order unsigned while the right one signs it.
 */
package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthenticationActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SigningCodeTest extends AppTest {
    private static final String PHONE = "13812345678";
    /**
     * JUnit makes a fresh instance for each test, so every test starts with its own clock at
     * virtual time zero.
     */
    private final TestScheduler clock = new TestScheduler();
    private Orders.Order order;
    private AuthenticationActivity screen;

    @Before
    public void openSigning() throws Exception {
        // The handler must be installed before navigation, so that every computation scheduler the
        // screen asks for is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The order is made for 50000 over 12 and then set to TO_SIGN, the state this screen signs
        // from.
        order = Orders.create(loggedIn(PHONE, "secret1"), "50000", "12").status(Orders.TO_SIGN, "待签约");
        ARouter.getInstance().build("/app/authentication").withString("orderCode", order.orderCode)
                .withString("makeLoanLogicNo", "6222000011112222").withString("paymentLogicNo", "6222000033334444")
                .withString("orderAmount", "50000").navigation();
        screen = host.waitFor(AuthenticationActivity.class);
    }

    @After
    public void resetClock() {
        // The reset puts the real schedulers back, so later tests are not left on a clock nobody
        // advances.
        RxJavaPlugins.reset();
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void type(String code) {
        view(R.id.input_et).setText(code);
        // Stepping runs whatever the text change posted to the main looper before the test asserts
        // on the buttons.
        host.step();
    }

    private void sendSms() {
        // performClick returns true only when a click listener ran.
        assertTrue(view(R.id.sms_bt).performClick());
        // The server holds a code for the phone once the request has reached it.
        host.waitFor("sms code", () -> server.code(PHONE) != null);
        host.waitFor("countdown", () -> {
            // triggerActions runs the tasks due at the current virtual time without advancing it,
            // which lets the first tick set the 60-second label.
            clock.triggerActions();
            return view(R.id.sms_bt).getText().toString().equals("60s后重新发送");
        });
    }

    private void waitForMessage(String message) {
        host.waitFor(message, () -> {
            TextView snackbar = host.current().findViewById(android.support.design.R.id.snackbar_text);
            return snackbar != null && message.equals(snackbar.getText().toString());
        });
    }

    @Test
    public void theSmsCodeSignsTheOrder() {
        // The tip shows the phone masked until a code is sent.
        assertEquals("手机号138****5678", view(R.id.tip_tv).getText().toString());
        sendSms();
        assertEquals("已发送验证码至138****5678", view(R.id.tip_tv).getText().toString());
        type(server.code(PHONE));
        assertTrue(view(R.id.next_bt).isEnabled());
        assertTrue(view(R.id.next_bt).performClick());

        // Signing finishes the screen, and the order must then be SIGNED.
        host.waitFor("signed", screen::isFinishing);
        assertEquals(Orders.SIGNED, order.statusCode);
    }

    @Test
    public void nextNeedsASentCodeOfSixDigitsAndTheCountdownFreesTheSmsButton() {
        // Six digits typed before any code was sent must not enable next.
        type("123456");
        assertFalse(view(R.id.next_bt).isEnabled());
        sendSms();
        assertFalse(view(R.id.sms_bt).isEnabled());
        // Five digits after a send must not enable it either.
        type("12345");
        assertFalse(view(R.id.next_bt).isEnabled());

        // The countdown starts at 60, so after 59 virtual seconds the label shows 1 s left: 60 −
        // 59 = 1.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        host.step();
        assertEquals("1s后重新发送", view(R.id.sms_bt).getText().toString());
        // The last second ends the countdown: the label returns, the button is enabled again and
        // the tip goes back to the masked phone.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        host.step();
        assertEquals("发送验证码", view(R.id.sms_bt).getText().toString());
        assertTrue(view(R.id.sms_bt).isEnabled());
        assertEquals("手机号138****5678", view(R.id.tip_tv).getText().toString());
    }

    @Test
    public void aVoiceCodeAlsoSignsAndAWrongCodeIsRefused() {
        // The voice-code button opens a confirmation dialog, and only its confirm button sends the
        // code.
        assertTrue(view(R.id.voice_msg_bt).performClick());
        host.step();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick());
        waitForMessage("语音验证码发送成功！");
        String code = server.code(PHONE);
        // The wrong code is always different from the one sent: 111111 if the server's code
        // happens to be 000000, otherwise 000000.
        type(code.equals("000000") ? "111111" : "000000");
        assertTrue(view(R.id.next_bt).isEnabled());
        assertTrue(view(R.id.next_bt).performClick());
        waitForMessage("验证码错误");
        // A refused code leaves the order in TO_SIGN.
        assertEquals(Orders.TO_SIGN, order.statusCode);

        // The right code still signs on the same screen after the refusal.
        type(code);
        assertTrue(view(R.id.next_bt).performClick());
        host.waitFor("signed", screen::isFinishing);
        assertEquals(Orders.SIGNED, order.statusCode);
    }
}
