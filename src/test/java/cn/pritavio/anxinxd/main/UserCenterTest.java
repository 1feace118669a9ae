/*
 * These tests drive the user tab of the main screen for a logged-in user. The server state is set
 * up first with HomeModule (bound salesman, verified identity) or Orders. The tab is then opened
 * and its fields, dialogs and launched screens are checked against that state. One test changes
 * the server behind the app's back and posts the EventBus tags the tab listens to, so the tab
 * refreshes. The last test covers logout and login again, and checks that the one MainActivity
 * instance survives both and that no second version check runs.
 */
package cn.pritavio.anxinxd.main;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ChangePasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageCenterActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MySalesmanActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.AccountLoginFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.UserCenterFragment;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import standin.HomeModule;
import standin.Orders;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class UserCenterTest extends MainScreenTest {

    /** The user tab of a main screen opened for a logged-in user. */
    private View userTab(MainActivity main) {
        // Index 1 is the second tab. The click goes to the custom view's parent, the tab's own
        // view, because clicking that view is what selects the tab.
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The fragment's root view is returned so later lookups search only the user tab's views.
        return page(main, UserCenterFragment.class).getView();
    }

    private static String cell(View tab, int id) {
        // Each cell is a compound row whose shown value sits in its content_et child, so the value
        // is read from there and not from the row itself.
        return text(tab.findViewById(id), R.id.content_et);
    }

    @Test
    public void showsTheMaskedPhoneTheVerifiedNameAndTheSalesmanAndEachCellOpensItsScreen() throws Exception {
        StandInServer.User user = loggedIn("13812345678", "secret");
        HomeModule.bindSalesman(user, "王明", "E1001", "13900000000");
        HomeModule.verifyIdentity(user, "张三", "500101199001011234");
        View tab = userTab(main());
        // The tab fills in from server replies after it opens, so its fields are waited for rather
        // than read at once.
        host.waitFor("real name", () -> text(tab, R.id.realNameTv).equals("张三"));
        host.waitFor("salesman", () -> cell(tab, R.id.salesmanCell).equals("当前业务员:王明"));
        // The phone shows its first three and last four digits: 13812345678 becomes 138****5678.
        assertEquals("138****5678", text(tab, R.id.mobileTv));
        // A verified user gets no button to start verification.
        assertEquals(View.GONE, tab.findViewById(R.id.authButton).getVisibility());
        // Loading the tab also stores the verified name in AppPreferences.
        assertEquals("张三", AppPreferences.shareInstance().getUserName().get());

        // Each row pairs a cell id with the screen its click must open; the mixed types force
        // Object[][] and the casts below.
        Object[][] cells = {{R.id.bankCardCell, MineBankActivity.class}, {R.id.messageCell, MessageCenterActivity.class},
                {R.id.salesmanCell, MySalesmanActivity.class}, {R.id.changePasswordCell, ChangePasswordActivity.class}};
        for (Object[] row : cells) {
            tab.findViewById((Integer) row[0]).performClick();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[1];
            // The opened screen is finished and MainActivity is awaited before the next click, so
            // every click starts from the main screen.
            host.waitFor(screen).finish();
            host.waitFor(MainActivity.class);
        }
    }

    @Test
    public void asksToBindASalesmanThenToVerifyTheIdentityAndRefreshesOnTheirEvents() throws Exception {
        // A fresh user with no salesman and no verified identity.
        StandInServer.User user = loggedIn("13800000031", "secret");
        View tab = userTab(main());
        host.waitFor("unbound", () -> cell(tab, R.id.salesmanCell).equals("请选择"));
        // The name row stays hidden until the identity is verified.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_name).getVisibility());
        tab.findViewById(R.id.bankCardCell).performClick();
        // Without a salesman, the bank card cell asks to bind one first; confirming leads to
        // AssociateSalesActivity.
        dialog("还未绑定业务员哦，去绑定？").findViewById(R.id.btn_dialog_confirm).performClick();
        host.waitFor(AssociateSalesActivity.class).finish();
        host.waitFor(MainActivity.class);

        HomeModule.bindSalesman(user, "王明", "E1001", "13900000000");
        // The binding happened on the server only, so the tab learns of it through the event
        // tagged "querySales".
        EventBus.getDefault().post("", "querySales");
        host.waitFor("bound", () -> cell(tab, R.id.salesmanCell).equals("当前业务员:王明"));
        tab.findViewById(R.id.bankCardCell).performClick();
        // With a salesman bound, the same cell now asks for identity verification first.
        dialog("请先实名认证哦，去实名？").findViewById(R.id.btn_dialog_confirm).performClick();
        // Only the launch of UserAuthActivity is checked; the main screen must then come back to
        // the front.
        host.waitFor("real-name check", () -> host.launched().contains(UserAuthActivity.class));
        host.waitFor(MainActivity.class);

        HomeModule.verifyIdentity(user, "张三", "500101199001011234");
        // The event tagged "userAuth" makes the tab reload the verified name.
        EventBus.getDefault().post("", "userAuth");
        host.waitFor("verified", () -> text(tab, R.id.realNameTv).equals("张三"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_name).getVisibility());
    }

    @Test
    public void loggingOutEndsTheSessionAndLoggingInAgainBringsBackTheSameMainScreen() throws Exception {
        Orders.create(loggedIn("13800000032", "secret"), "10000", "6");
        // The token is kept before logout so the server can be asked about it afterwards.
        String token = AppPreferences.shareInstance().getUserToken().get();
        MainActivity main = main();
        page(main, RecentApplyFragment.class);
        userTab(main).findViewById(R.id.exitCell).performClick();
        dialog("确定要退出当前账号？").findViewById(R.id.btn_dialog_confirm).performClick();

        LoginActivity login = host.waitFor(LoginActivity.class);
        assertFalse(AppPreferences.shareInstance().isLogin());
        page(main, MainHomeFragment.class);
        // The server no longer knows the old token.
        Request request = new Request.Builder().url(server.baseUrl() + "api/order/queryRecentOrder")
                .header("Authorization", token).post(RequestBody.create(null, "{}")).build();
        // The old token goes in a raw OkHttp call outside the app, in the Authorization header.
        // The reply must carry the server's TOKEN_EXPIRED marker.
        assertTrue(new OkHttpClient().newCall(request).execute().body().string().contains(StandInServer.TOKEN_EXPIRED));

        // Logging in again closes the login screen and brings back the one main screen, with no second version check.
        View account = page(login, AccountLoginFragment.class).getView();
        ((TextView) account.findViewById(R.id.mobile_et)).setText("13800000032");
        ((TextView) account.findViewById(R.id.input_et)).setText("secret");
        account.findViewById(R.id.login_bt).performClick();
        // assertSame requires the very MainActivity opened before logout, not a new instance.
        assertSame(main, host.waitFor(MainActivity.class));
        assertTrue(login.isDestroyed());
        // MainActivity counts once in the launch record for the whole test, so login did not start
        // another.
        assertEquals(1, Collections.frequency(host.launched(), MainActivity.class));
        // No dialog showing the waiting text was ever shown, which is what the comment above calls
        // the second version check.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shown -> texts(shown.getWindow().getDecorView()).contains("请稍后...")));
    }
}
