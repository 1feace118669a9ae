/*
 * These tests send the broadcast that the push library sends when a notification is opened. An
 * extra holding a message id opens that message's detail, which marks it read on the server.
 * Because this start is not a request for a result, the detail's result code stays
 * RESULT_CANCELED. An opened notification with no extra opens the main screen.
 */
package cn.pritavio.anxinxd.messages;

import android.app.Activity;
import android.content.Intent;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.MessageModule;

import static cn.pritavio.anxinxd.messages.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The push service's part: it broadcasts the JPush intents the manifest's PushReceiver takes. */
public class PushTest extends AppTest {

    private void open(String extra, String alert) {
        // The category is the app's package name, which is what the receiver's filter matches.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName());
        app.sendBroadcast(opened.putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.ALERT", alert));
    }

    @Test
    public void anOpenedNotificationShowsItsMessageAndMarksItReadWithoutAResult() throws Exception {
        MessageModule.Message message = MessageModule.write(loggedIn("13800000021", "pass1234"), "您的借款申请已通过审核");
        // The extra is JSON carrying the server's message id; the alert is the message body.
        open("{\"id\":\"" + message.id + "\"}", message.messageBody);

        MessageDetailActivity detail = host.waitFor(MessageDetailActivity.class);
        assertEquals("您的借款申请已通过审核", text(detail, R.id.tv_message_content));
        // The server's message object itself is checked, along with the loading dialog being
        // closed.
        host.waitFor("marked read", () -> "1".equals(message.readStatus) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }

    @Test
    public void aNotificationWithoutExtraOpensTheMainScreen() {
        open(null, "欢迎使用安心贷");
        host.waitFor(MainActivity.class);
    }
}
