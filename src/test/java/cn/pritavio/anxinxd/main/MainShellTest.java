/*
 * Checks the main screen's shell: the home and user tabs, the double-back exit, and the home tab's
 * swap between the home page and the recent-order card. The swap is driven by EventBus posts with
 * the tags the app listens for, after the user's orders are changed on the server.
 */
package cn.pritavio.anxinxd.main;

import android.support.design.widget.TabLayout;
import android.view.View;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.tag.CreateOrderTag;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import standin.Orders;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainShellTest extends MainScreenTest {

    @Test
    public void startsOnTheHomeTabAsksForLoginOnTheUserTabAndExitsOnTheSecondBack() {
        host.launchApp();
        MainActivity main = host.waitFor(MainActivity.class);
        page(main, MainHomeFragment.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("首页", "我的"), Arrays.asList(texts(tabs.getTabAt(0).getCustomView()).get(0),
                texts(tabs.getTabAt(1).getCustomView()).get(0)));

        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The click goes to the tab view that holds the custom view; logged out, that opens login.
        host.waitFor(LoginActivity.class).finish();
        host.waitFor(MainActivity.class);
        // After login is dismissed, the home tab is still the selected one.
        assertEquals(0, tabs.getSelectedTabPosition());

        main.onBackPressed();
        // The first back only shows a toast; only the second finishes the screen.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginLogoutAndNewOrdersSwapTheHomeTab() throws Exception {
        StandInServer.User user = loggedIn("13800000011", "secret");
        MainActivity main = main();
        page(main, MainHomeFragment.class);

        Orders.create(user, "50000", "12");
        // With an order on the server, the CreateOrder post makes the home tab show the
        // recent-order card.
        EventBus.getDefault().post(new CreateOrderTag(), "CreateOrder");
        page(main, RecentApplyFragment.class);

        EventBus.getDefault().post("", "logout");
        page(main, MainHomeFragment.class);

        // Logging in again shows the card for the order still on the server.
        EventBus.getDefault().post(new LoginData(), "login");
        page(main, RecentApplyFragment.class);
    }
}
