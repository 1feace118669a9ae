/*
 * Follows the home tab's borrow button through the gates it checks before a loan: login, a bound
 * salesman, the real-name check and the identity-approval answer, plus the service-line call. Each
 * test prepares the user on the server through HomeModule or server.secured. It then taps borrow
 * on the MainHomeFragment page and waits for the screen the app chooses next.
 */
package cn.pritavio.anxinxd.main;

import android.content.Intent;
import android.view.View;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;

import org.junit.Test;

import standin.HomeModule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainHomeTest extends MainScreenTest {

    @Test
    public void borrowAsksALoggedOutUserToLogInAndTheServiceLineIsDialled() {
        MainActivity main = main();
        View home = page(main, MainHomeFragment.class).getView();
        home.findViewById(R.id.borrow_bt).performClick();
        // With nobody logged in, borrow opens login; closing it returns to the main screen.
        host.waitFor(LoginActivity.class).finish();
        host.waitFor(MainActivity.class);

        home.findViewById(R.id.contact_service_tv).performClick();
        // Confirming the dialog sends a dial intent out of the app, which host.outside() records.
        dialog("确定拨打客服热线：4001234567？").findViewById(R.id.btn_dialog_confirm).performClick();
        host.waitFor("dialler", () -> host.outside().stream().anyMatch(i -> Intent.ACTION_DIAL.equals(i.getAction())
                && "tel:4001234567".equals(i.getDataString())));
    }

    @Test
    public void borrowGoesToBindASalesmanThenToTheRealNameCheckAndForAVerifiedUserToTheBaseInfo() throws Exception {
        StandInServer.User user = loggedIn("13800000041", "secret");
        View home = page(main(), MainHomeFragment.class).getView();
        home.findViewById(R.id.borrow_bt).performClick();
        AssociateSalesActivity binding = host.waitFor(AssociateSalesActivity.class);
        // The binding screen is told through isLoan that it was opened from borrow.
        assertTrue(binding.getIntent().getBooleanExtra("isLoan", false));
        binding.finish();
        host.waitFor(MainActivity.class);

        HomeModule.bindSalesman(user, "王明", "E1001", "13900000000");
        // Once a salesman is bound, borrow moves on to the real-name check.
        home.findViewById(R.id.borrow_bt).performClick();
        // The real-name check comes up (and closes at once: its SDK licence is refused).
        host.waitFor("real-name check", () -> host.launched().contains(UserAuthActivity.class));
        // Borrowing also stored the bound salesman in AppPreferences.
        assertEquals("E1001", AppPreferences.shareInstance().getSalesMan().getEmpCode());
        host.waitFor(MainActivity.class);

        HomeModule.verifyIdentity(user, "张三", "500101199001011234");
        // A verified identity lets borrow go straight to the base-info form.
        home.findViewById(R.id.borrow_bt).performClick();
        host.waitFor(BaseInfoActivity.class);
    }

    @Test
    public void anApprovalCheckAnsweredWithoutDataSendsTheUserToTheRealNameCheck() throws Exception {
        StandInServer.User user = loggedIn("13800000042", "secret");
        HomeModule.bindSalesman(user, "王明", "E1001", "13900000000");
        // The approval endpoint answers with no data, and borrow still leads to the real-name
        // check.
        server.secured("api/identity/idApproved", call -> null);
        page(main(), MainHomeFragment.class).getView().findViewById(R.id.borrow_bt).performClick();
        host.waitFor("real-name check", () -> host.launched().contains(UserAuthActivity.class));
    }
}
