/*
 * These tests cover the message center, opened by ARouter at "/app/messageCenter", and the detail
 * screen. The server writes messages when Orders changes an order's status or when
 * MessageModule.write is called. The center shows them newest first with an unread dot. Opening
 * one marks it read on the server, and the detail screen's result clears that row's dot. Pages
 * hold 20 rows and loading stops once the server's total is held.
 */
package cn.pritavio.anxinxd.messages;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageCenterActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import standin.MessageModule;
import standin.Orders;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTest {

    /**
     * Static so PushTest and SalesmanTest can reuse it by static import.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the message center and waits for the rows (or the empty view) to come. */
    private RecyclerView messageCenter(int rows) {
        ARouter.getInstance().build("/app/messageCenter").navigation();
        MessageCenterActivity center = host.waitFor(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.xrlv_message);
        // With zero rows the empty view is awaited. Otherwise the test waits for the count and for
        // row 0 to be laid out, so row(list, 0) finds a holder.
        host.waitFor(rows + " rows", () -> rows == 0
                ? center.findViewById(R.id.tv_message_empty).getVisibility() == View.VISIBLE
                : list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the row shows the unread dot; null while the row is not laid out. */
    private static Boolean dotShown(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The null keeps waiting conditions false until the row exists, instead of failing.
        return holder == null ? null : holder.itemView.findViewById(R.id.siv_status).getVisibility() == View.VISIBLE;
    }

    @Test
    public void messagesOfOrderChangesAreListedAndOneReadInItsDetailLosesItsDot() throws Exception {
        StandInServer.User user = loggedIn("13800000001", "pass1234");
        // Two status changes produce two messages; the later one is row 0.
        Orders.create(user, "50000", "12").status(6, "待预约面签").status(7, "已预约面签");
        RecyclerView list = messageCenter(2);
        MessageCenterActivity center = (MessageCenterActivity) host.current();
        String latest = ((TextView) row(list, 0).findViewById(R.id.title_tv)).getText().toString();
        assertTrue(latest, latest.endsWith("状态已更新：已预约面签"));
        // The results unbox, so this throws if either row is not yet laid out.
        assertTrue(dotShown(list, 0) && dotShown(list, 1));

        row(list, 1).performClick();
        MessageDetailActivity detail = host.waitFor(MessageDetailActivity.class);
        // The detail screen sets RESULT_OK once the server has marked the message read.
        host.waitFor("marked read", () -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(text(detail, R.id.tv_message_content).endsWith("状态已更新：待预约面签"));
        assertEquals("1", MessageModule.list(user).get(1).readStatus);

        detail.onBackPressed();
        host.waitFor(MessageCenterActivity.class);
        Intent request = shadowOf(center).getNextStartedActivityForResult().intent;
        // The result is not delivered to the center by itself here, so the detail's result intent
        // is passed to the center by hand. Only row 1 may lose its dot.
        shadowOf(center).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        host.waitFor("row read", () -> Boolean.FALSE.equals(dotShown(list, 1)));
        assertTrue(dotShown(list, 0));
    }

    @Test
    public void noMessagesShowTheEmptyViewAndPagingStopsAtTheTotal() throws Exception {
        StandInServer.User user = loggedIn("13800000002", "pass1234");
        messageCenter(0);
        // The empty center is closed and the main looper stepped, so the next messageCenter call
        // opens a fresh screen.
        host.current().finish();
        host.step();
        for (int i = 1; i <= 25; i++) {
            MessageModule.write(user, "消息" + i);
        }
        // 25 messages make a first page of 20; reaching row 19 loads the last 5.
        RecyclerView list = messageCenter(20);
        scrollToEnd(list, 19);
        host.waitFor("second page", () -> list.getAdapter().getItemCount() == 25);

        // server.authorizations() grows by one per request, so an unchanged size later means no
        // third page was asked for.
        int requests = server.authorizations().size();
        scrollToEnd(list, 24);
        // The pause leaves time for any late request to reach the server before counting.
        Thread.sleep(500);
        host.step();
        assertEquals(requests, server.authorizations().size());
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /** Scrolls the list to its last row and lets it settle, as a user's fling ends. */
    private void scrollToEnd(RecyclerView list, int last) {
        list.scrollToPosition(last);
        host.waitFor("row " + last, () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        // The scroll listener loads more when scrolling stops, so the idle state is delivered
        // directly, as at the end of a fling.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
