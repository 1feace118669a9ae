/*
 * These tests cover the apply record list, opened by route with an empty bundle. Orders are
 * created on the server with chosen status codes. The list shows them newest first, with left and
 * right buttons that depend on the status. The right button opens that status's screen, and the
 * left one cancels the application or the signing after a confirm dialog. The list loads 20 orders
 * per page up to the server's total, and a pull from the top starts over at the first page.
 */
package cn.pritavio.anxinxd.records;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyRecordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CheckSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MakeSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreSignActivity;

import org.junit.Test;

import standin.Orders;

import static org.junit.Assert.assertEquals;

public class ApplyRecordTest extends RecordsTest {

    /**
     * Set by openRecords; every row helper below needs openRecords to have run first.
     */
    private RecyclerView list;

    private ApplyRecordActivity openRecords(int rows) {
        ApplyRecordActivity records = open("/app/applyRecord", new Bundle(), ApplyRecordActivity.class);
        list = records.findViewById(R.id.recyclerView);
        host.waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        return records;
    }

    /** The row of the order at the position (the list's own header-free positions). */
    private View row(int position) {
        // Only visible rows are bound, so the row is scrolled into view before its holder is
        // taken.
        list.scrollToPosition(position);
        host.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        TextView view = row(position).findViewById(id);
        // A hidden button reads as "", so rows without a button compare against the empty string.
        return view.isShown() ? view.getText().toString() : "";
    }

    private <T extends Activity> void opensFromRow(int position, Class<T> screen) {
        click(row(position).findViewById(R.id.tv_right));
        host.waitFor(screen).finish();
        host.waitFor(ApplyRecordActivity.class);
    }

    @Test
    public void showsEachOrderWithTheButtonsOfItsStatusAndCancelsAnApplication() {
        // Created in this order, so newest first puts status 0 at row 0 and 14 at row 5.
        int[] statuses = {14, 8, 7, 6, 3, 0};
        for (int status : statuses) {
            Orders.create(user, "12000", "12").status(status, "状态" + status);
        }
        openRecords(6);
        // "12000" shows with grouping and two decimals, and the term "12" with the period suffix.
        assertEquals("12,000.00", rowText(0, R.id.tv_apply_amount));
        assertEquals("12期", rowText(0, R.id.tv_apply_limit));
        // Newest first: 0, 3, 6, 7, 8, 14.
        String[][] shown = {{"取消申请", "继续申请"}, {"取消申请", "退回修改"}, {"取消申请", "预约面签"},
                {"取消申请", "查看预约"}, {"取消申请", "查看预约"}, {"取消签约", "立即签约"}};
        for (int i = 0; i < shown.length; i++) {
            // For i = 0 this reads statuses[5], which is 0, and for i = 5 it reads statuses[0],
            // which is 14.
            assertEquals("状态" + statuses[statuses.length - 1 - i], rowText(i, R.id.tv_apply_state));
            assertEquals(shown[i][0], rowText(i, R.id.tv_left));
            assertEquals(shown[i][1], rowText(i, R.id.tv_right));
        }
        // Row 0 (status 0) continues to CompleteInfoActivity, row 2 (status 6) goes to
        // PreSignActivity, and row 5 (status 14) goes to MakeSignActivity.
        opensFromRow(0, CompleteInfoActivity.class);
        opensFromRow(2, PreSignActivity.class);
        opensFromRow(5, MakeSignActivity.class);
        // Row 4 (status 8) shows "查看预约", which opens CheckSignActivity with the booking reported
        // as made.
        click(row(4).findViewById(R.id.tv_right));
        CheckSignActivity check = host.waitFor(CheckSignActivity.class);
        assertEquals("预约成功!", text(check, R.id.tv_sign_status));
        check.finish();
        host.waitFor(ApplyRecordActivity.class);

        click(row(0).findViewById(R.id.tv_left));
        assertEquals("确定取消申请？", ((TextView) showing(R.id.btn_dialog_confirm).findViewById(R.id.tv_dialog_content)).getText().toString());
        click(showing(R.id.btn_dialog_confirm).findViewById(R.id.btn_dialog_confirm));
        host.waitFor("cancelled", () -> "已取消".equals(rowText(0, R.id.tv_apply_state)));
        // A cancelled application shows no buttons.
        assertEquals(View.GONE, row(0).findViewById(R.id.ll_apply_todo).getVisibility());

        click(row(5).findViewById(R.id.tv_left));
        assertEquals("确定取消签约？", ((TextView) showing(R.id.btn_dialog_confirm).findViewById(R.id.tv_dialog_content)).getText().toString());
        click(showing(R.id.btn_dialog_confirm).findViewById(R.id.btn_dialog_confirm));
        host.waitFor("signing cancelled", () -> "已取消签约".equals(rowText(5, R.id.tv_apply_state)));
        assertEquals(Orders.SIGN_CANCELLED, Orders.list(user).get(5).statusCode);
    }

    @Test
    public void cancelsTwoApplicationsOneAfterTheOther() {
        Orders.Order first = Orders.create(user, "12000", "12");
        Orders.Order second = Orders.create(user, "8000", "6");
        openRecords(2);
        // Newest first: the second order is row 0.
        for (int position : new int[]{1, 0}) {
            click(row(position).findViewById(R.id.tv_left));
            click(showing(R.id.btn_dialog_confirm).findViewById(R.id.btn_dialog_confirm));
            host.waitFor("row " + position + " cancelled", () -> "已取消".equals(rowText(position, R.id.tv_apply_state)));
        }
        assertEquals(Orders.CANCELLED, first.statusCode);
        assertEquals(Orders.CANCELLED, second.statusCode);
    }

    @Test
    public void loadsTwentyMoreAtTheEndUntilTheTotalAndAPullStartsOver() {
        // 45 orders load in pages of 20, 20 and 5: first 20 rows, then 40, then 45.
        for (int i = 0; i < 45; i++) {
            Orders.create(user, "1000", "6").status(Orders.CANCELLED, "已取消");
        }
        openRecords(20);
        scrollToEnd();
        host.waitFor("40 rows", () -> list.getAdapter().getItemCount() == 40);
        scrollToEnd();
        host.waitFor("45 rows", () -> list.getAdapter().getItemCount() == 45);
        // All 45 held: reaching the end asks for nothing more.
        int requests = server.authorizations().size();
        scrollToEnd();
        // Waits until the list reaches its end before counting requests again.
        host.waitFor("a while", () -> SystemClock.uptimeMillis() > 0 && !list.canScrollVertically(1));
        assertEquals(requests, server.authorizations().size());

        list.scrollToPosition(0);
        host.waitFor("top", () -> !list.canScrollVertically(-1));
        // The pull starts from the top; otherwise the drag would scroll the list instead of
        // refreshing.
        pull();
        host.waitFor("first page again", () -> list.getAdapter().getItemCount() == 20);
        scrollToEnd();
        host.waitFor("40 rows again", () -> list.getAdapter().getItemCount() == 40);
    }

    private void scrollToEnd() {
        // The scroll goes to the last held row, which is what triggers the next page; the step
        // lets it start.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        host.step();
    }

    private void pull() {
        long now = SystemClock.uptimeMillis();
        // A drag from y 20 down to y 400 over 100 ms, so the touch sequence reads as a downward
        // pull from the top of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        host.step();
    }
}
