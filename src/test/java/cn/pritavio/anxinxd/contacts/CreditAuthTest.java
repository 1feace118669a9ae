/*
 * Opens credit authorisation through its route and checks which page it shows. With no cached org
 * code, the org comes from the server and the CQ page loads the agreement in a web view. With a
 * cached code for another org, the SZ page is shown. Agreeing from the hub finishes with
 * RESULT_OK. Agreeing outside the hub records the authorisation on the server and moves on to
 * product selection.
 */
package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.CreditAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditCQFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditSZFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreditAuthTest extends AppTest {

    /** Opens credit authorisation (for a user of this org, if cached; else the server's) and waits for its page. */
    private <T extends Fragment> View page(String cachedOrgCode, boolean fromCompleteInfo, Class<T> type) {
        // A null code leaves whatever is cached untouched, so the screen takes the org from the
        // server.
        if (cachedOrgCode != null) {
            AppPreferences.shareInstance().setOrgCodeString(cachedOrgCode);
        }
        ARouter.getInstance().build("/app/authCredit").withBoolean("fromCompleteInfo", fromCompleteInfo).navigation();
        CreditAuthActivity screen = host.waitFor(CreditAuthActivity.class);
        // Polls until the screen has added its page. The first fragment must be exactly the
        // expected class; a subclass would fail the check.
        host.waitFor(type.getSimpleName(), () -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(type, page.getClass());
        return page.getView();
    }

    private static String titleRight(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_right)).getText().toString();
    }

    @Test
    public void theServersCqOrgShowsTheCreditPageAndAgreeingReturnsToTheHub() throws Exception {
        loggedIn("13812345678", "secret1");
        View page = page(null, true, AuthCreditCQFragment.class);
        // Once the page is shown, the org code from the server has been cached.
        assertEquals("8100", AppPreferences.shareInstance().getOrgCodeString());
        WebView web = page.findViewById(R.id.wv_credit);
        // The agreement page is the server's base URL plus the agreement path, read from the web
        // view's last loaded URL.
        host.waitFor("credit page", () -> (server.baseUrl() + "agree/personalCredit.html").equals(shadowOf(web).getLastLoadedUrl()));
        Activity screen = host.current();
        // The title's right button has no text here, while the SZ page shows 跳过 there.
        assertEquals("", titleRight(screen));

        assertTrue(page.findViewById(R.id.btn_auth).performClick());
        // With fromCompleteInfo true, one step after the click finishes the screen with RESULT_OK.
        host.step();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCachedOtherOrgAuthorisesOnTheServerThenChoosesAProductOutsideTheHub() throws Exception {
        StandInServer.User user = loggedIn("13812345678", "secret1");
        View page = page("0100", false, AuthCreditSZFragment.class);
        Activity screen = host.current();
        assertEquals("跳过", titleRight(screen));

        assertTrue(page.findViewById(R.id.btn_auth).performClick());
        host.waitFor(ProductSelectActivity.class);
        assertTrue(screen.isFinishing());
        // The server records the authorisation in the user's data map.
        assertEquals(Boolean.TRUE, user.data.get("szAuth"));
    }
}
