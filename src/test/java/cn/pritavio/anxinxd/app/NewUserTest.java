/*
 * Walks a new user through the app from launch. The second bottom tab of the main screen opens the
 * login screen. There the register fragment takes a phone number and the SMS code, and the
 * set-password fragment finishes the sign-up. After the login, the test waits for the main
 * screen's home page to be rebuilt and checks that the borrow button opens salesman binding. The
 * click and page helpers keep every step in line with the host's looper.
 */
package cn.pritavio.anxinxd.app;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterSetPasswordFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The app from its start, as a new user goes through it. */
public class NewUserTest extends AppTest {
    private static final String PHONE = "13912345678";

    @Test
    public void registersFromTheStartAndTheBorrowButtonLeadsOn() {
        host.launchApp();
        MainActivity main = host.waitFor(MainActivity.class);
        // Kept for comparison: after the login the home page must be a different view object.
        View loggedOutHome = page(main, MainHomeFragment.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();

        LoginActivity login = host.waitFor(LoginActivity.class);
        click(login.findViewById(R.id.registerButton));
        View register = page(login, RegisterFragment.class);
        ((TextView) register.findViewById(R.id.mobile_et)).setText(PHONE);
        click(register.findViewById(R.id.sms_bt));
        // The server records the code it sends for each phone number, so the wait ends once the
        // SMS request has reached it.
        host.waitFor("the SMS code", () -> server.code(PHONE) != null);
        ((TextView) register.findViewById(R.id.input_et)).setText(server.code(PHONE));
        click(register.findViewById(R.id.next_bt));
        View password = page(login, RegisterSetPasswordFragment.class);
        ((TextView) password.findViewById(R.id.input_et)).setText("newpass1");
        click(password.findViewById(R.id.next_bt));

        host.waitFor("logged in", () -> AppPreferences.shareInstance().isLogin());
        MainActivity home = host.waitFor(MainActivity.class);
        // The login refreshes the main screen that stood under the login: its home page is made anew.
        host.waitFor("the home page after the login", () -> page(home, MainHomeFragment.class) != loggedOutHome);
        click(page(home, MainHomeFragment.class).findViewById(R.id.borrow_bt));
        // A new user has no salesman yet: binding one is the application's next step.
        host.waitFor(AssociateSalesActivity.class);
    }

    /**
     * performClick returns true only when a click listener ran, so the assertion catches a view
     * that does nothing. The host step then runs any work the click posted.
     */
    private void click(View view) {
        assertTrue(view.performClick());
        host.step();
    }

    /**
     * Polls until a fragment of the type is attached with a view, then returns that view. If
     * several fragments match, the last one in the manager's list wins. The one-element array lets
     * the lambda hand its result out.
     */
    private View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] found = new View[1];
        host.waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
