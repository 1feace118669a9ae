package cn.pritavio.anxinxd.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.SplashActivity;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {

    @Test
    public void manifestApplicationRunsTheAppLifecyclesAndTheLauncherShowsTheName() {
        assertTrue(app instanceof BaseApplication);
        assertEquals(app, Utils.getContext());
        // ARouter was initialised and found its routes through the host's class scan.
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());

        Activity launcher = host.launchApp();
        assertTrue(launcher instanceof SplashActivity);
        assertTrue(texts(launcher.getWindow().getDecorView()).contains("安心贷"));
        // The splash moves on to the main screen through the app's routes.
        host.waitFor(MainActivity.class);
    }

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
