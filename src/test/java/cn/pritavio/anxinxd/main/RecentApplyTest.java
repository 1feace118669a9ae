/*
 * Tests the recent-order card that takes the home page's place while the user has an order. Each
 * test creates orders in the user's server data with Orders and changes their status there. It
 * then posts UpdateOrder, or relaunches the main screen, so the card reloads. card() waits for the
 * status text. The tests check the amount, term, date and both buttons, follow the buttons into
 * cancel dialogs and next screens, and check the statusCode the server ends with.
 */
package cn.pritavio.anxinxd.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyRecordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CheckSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MakeSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreSignActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;

import org.junit.Test;
import org.simple.eventbus.EventBus;

import standin.HomeModule;
import standin.Orders;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

public class RecentApplyTest extends MainScreenTest {

    /** The card of the user's latest order, once it shows this status. */
    private View card(MainActivity main, String status) {
        View card = page(main, RecentApplyFragment.class).getView();
        // The card reloads later, so the matching status text is the sign that the new order state
        // has been drawn.
        host.waitFor("status " + status, () -> text(card, R.id.tv_apply_state).equals(status));
        return card;
    }

    /** The text of a card button, or "" when it is hidden. */
    private static String button(View card, int id) {
        TextView button = card.findViewById(id);
        // A hidden button reads as "", so a missing button matches an empty expected text.
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : "";
    }

    @Test
    public void showsTheLatestOrderAndCancelsIt() throws Exception {
        StandInServer.User user = loggedIn("13800000021", "secret");
        Orders.Order order = Orders.create(user, "50000", "12");
        View card = card(main(), "资料待完善");
        // The amount "50000" is shown with grouping and two decimals.
        assertEquals("50,000.00", text(card, R.id.tv_apply_amount));
        assertEquals("12期", text(card, R.id.tv_apply_term));
        assertEquals(order.applyDate, text(card, R.id.tv_apply_time));
        assertEquals("继续申请", button(card, R.id.tv_right));

        card.findViewById(R.id.tv_left).performClick();
        // Confirming cancels the order on the server, and the card then shows the cancelled
        // status.
        dialog("确定取消申请？").findViewById(R.id.btn_dialog_confirm).performClick();
        card(host.waitFor(MainActivity.class), "已取消");
        assertEquals(Orders.CANCELLED, order.statusCode);
        // Nothing left to do on the card: the user may borrow again.
        assertEquals("", button(card, R.id.tv_left) + button(card, R.id.tv_right));
        host.waitFor("borrow button", () -> card.findViewById(R.id.borrow_bt).getVisibility() == View.VISIBLE);

        HomeModule.bindSalesman(user, "王明", "E1001", "13900000000");
        HomeModule.verifyIdentity(user, "张三", "500101199001011234");
        // With a salesman bound and identity verified, the card's borrow button goes straight to
        // the base-info form.
        card.findViewById(R.id.borrow_bt).performClick();
        host.waitFor(BaseInfoActivity.class);
    }

    @Test
    public void eachStatusShowsItsButtonsAndNoOrderBringsBackTheHomeTab() throws Exception {
        StandInServer.User user = loggedIn("13800000022", "secret");
        Orders.Order order = Orders.create(user, "30000", "6");
        MainActivity main = main();
        // Each row holds a status code, then the expected left and right button texts. "" means
        // hidden, as for both buttons in the last row.
        String[][] table = {{"0", "取消申请", "继续申请"}, {"1", "取消申请", ""}, {"3", "取消申请", "退回修改"},
                {"6", "取消申请", "预约面签"}, {"7", "取消申请", "查看预约"}, {"8", "取消申请", "查看预约"},
                {"10", "取消申请", "退回修改"}, {"14", "取消签约", "立即签约"}, {"12", "", ""}};
        for (String[] row : table) {
            // Naming each status "状态" plus its code makes every row's status text unique, so
            // card() waits for this row's reload and not the previous one.
            order.status(Integer.parseInt(row[0]), "状态" + row[0]);
            EventBus.getDefault().post(new UpdateOrderTag(), "UpdateOrder");
            View card = card(main, "状态" + row[0]);
            // The message is the status code, naming the failing row. For example, row "3" expects
            // "取消申请|退回修改".
            assertEquals(row[0], row[1] + "|" + row[2], button(card, R.id.tv_left) + "|" + button(card, R.id.tv_right));
        }

        // Emptying the user's order list and posting UpdateRecentOrder brings the home page back.
        Orders.list(user).clear();
        EventBus.getDefault().post(new UpdateOrderTag(), "UpdateRecentOrder");
        page(main, MainHomeFragment.class);
    }

    @Test
    public void theCardOpensTheRecordsAndEachStatusItsNextScreen() throws Exception {
        StandInServer.User user = loggedIn("13800000024", "secret");
        Orders.Order order = Orders.create(user, "30000", "6");
        // Each row pairs a status code with the screen the right button must open.
        Object[][] table = {{0, CompleteInfoActivity.class}, {6, PreSignActivity.class}, {8, CheckSignActivity.class}, {Orders.TO_SIGN, MakeSignActivity.class}};
        for (Object[] row : table) {
            order.status((Integer) row[0], "状态" + row[0]);
            MainActivity main = main();
            View card = card(main, "状态" + row[0]);
            // For the first row only, the card's more link is also checked to open the apply
            // records.
            if (row[1] == CompleteInfoActivity.class) {
                card.findViewById(R.id.recent_more).performClick();
                host.waitFor(ApplyRecordActivity.class).finish();
                host.waitFor(MainActivity.class);
            }
            card.findViewById(R.id.tv_right).performClick();
            @SuppressWarnings("unchecked")
            Activity next = host.waitFor((Class<? extends Activity>) row[1]);
            // Every next screen gets the order code, and signSuccess is true only for status 8.
            assertEquals(order.orderCode, next.getIntent().getStringExtra("orderCode"));
            assertEquals(row[0].equals(8), next.getIntent().getBooleanExtra("signSuccess", false));
            next.finish();
            // The main screen is closed and the queue stepped, so the next row launches a fresh
            // main screen that loads the new status.
            host.waitFor(MainActivity.class).finish();
            host.step();
        }
    }

    @Test
    public void cancelsTheSigningAndShowsWhyTheServerRefusesACancel() throws Exception {
        StandInServer.User user = loggedIn("13800000023", "secret");
        Orders.Order signing = Orders.create(user, "20000", "12").status(Orders.TO_SIGN, "待签约");
        MainActivity main = main();
        // On a signing card, the left button cancels the signing.
        card(main, "待签约").findViewById(R.id.tv_left).performClick();
        dialog("确定取消签约？").findViewById(R.id.btn_dialog_confirm).performClick();
        card(main, "已取消签约");
        assertEquals(Orders.SIGN_CANCELLED, signing.statusCode);

        Orders.Order order = Orders.create(user, "20000", "12");
        EventBus.getDefault().post(new UpdateOrderTag(), "UpdateOrder");
        card(main, "资料待完善").findViewById(R.id.tv_left).performClick();
        View dialog = dialog("确定取消申请？");
        // The status changes on the server while the dialog is open, so the confirmed cancel
        // reaches the server in a state it refuses.
        order.status(Orders.TO_SIGN, "待签约");
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        host.waitFor("refusal", () -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        // The server's refusal reason is shown in a snackbar on the main screen.
        assertEquals("当前状态不可取消申请", text(main.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
    }
}
