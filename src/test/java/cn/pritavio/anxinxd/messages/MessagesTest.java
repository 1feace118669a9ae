package cn.pritavio.anxinxd.messages;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import standin.MessageModule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheMessageMarksItReadAndReturnsItsPosition() throws Exception {
        StandInServer.User user = loggedIn("13800000001", "pass1234");
        MessageModule.Message message = MessageModule.write(user, "您的借款申请已提交");

        ARouter.getInstance().build("/app/messageDetail").withInt("messageId", message.id).withInt("position", 3).navigation();
        MessageDetailActivity detail = host.waitFor(MessageDetailActivity.class);
        host.waitFor("result", () -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);

        assertEquals("您的借款申请已提交", text(detail, R.id.tv_message_content));
        assertEquals("1", message.readStatus);
        assertEquals(3, shadowOf(detail).getResultIntent().getIntExtra("position", -1));
    }
}
