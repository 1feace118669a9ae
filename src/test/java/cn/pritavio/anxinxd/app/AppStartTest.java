/*
 * Launches the app from its launcher entry and checks two things about the first screen: it is the
 * splash activity, and its view tree shows the expected title text. The test then waits until the
 * main activity comes up.
 */
package cn.pritavio.anxinxd.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsTheNameAndMovesOnToTheMainScreen() {
        Activity launcher = host.launchApp();
        assertTrue(launcher instanceof SplashActivity);
        assertTrue(texts(launcher.getWindow().getDecorView()).contains("安心贷"));
        // The splash moves on to the main screen through the app's routes.
        host.waitFor(MainActivity.class);
    }

    /**
     * Collects text depth first, with a parent's text before its children's. isShown checks the
     * whole ancestor chain, so text under a hidden parent is left out.
     */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
