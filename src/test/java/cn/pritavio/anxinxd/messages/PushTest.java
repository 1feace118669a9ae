package cn.pritavio.anxinxd.messages;

import android.app.Activity;
import android.content.Intent;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.MessageModule;

import static cn.pritavio.anxinxd.messages.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An opened notification: the detail screen gets the JPush extras PushReceiver hands on with
 * isPush (PushReceiver itself waits for MainActivity to be in the build).
 */
public class PushTest extends AppTest {

    @Test
    public void anOpenedNotificationShowsItsMessageAndMarksItReadWithoutAResult() throws Exception {
        MessageModule.Message message = MessageModule.write(loggedIn("13800000021", "pass1234"), "您的借款申请已通过审核");
        Intent opened = new Intent(app, MessageDetailActivity.class).putExtra("isPush", true)
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"" + message.id + "\"}")
                .putExtra("cn.jpush.android.ALERT", message.messageBody);
        MessageDetailActivity detail = (MessageDetailActivity) host.launch(opened);

        assertEquals("您的借款申请已通过审核", text(detail, R.id.tv_message_content));
        host.waitFor("marked read", () -> "1".equals(message.readStatus) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
