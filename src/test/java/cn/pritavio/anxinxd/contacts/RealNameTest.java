package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RealNameTest extends AppTest {

    @Test
    public void theRefusedSdkLicenceIsShownAndClosesTheScreen() throws Exception {
        loggedIn("13812345678", "secret1");
        // The screen closes itself as soon as the licence is refused: what it showed is read as it goes.
        List<String> closed = new ArrayList<>();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) {
                TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
                closed.add(activity.getClass().getSimpleName() + ": " + (snackbar == null ? null : snackbar.getText()));
            }
        });
        ARouter.getInstance().build("/app/userAuth").withBoolean("isLoan", true).navigation();

        host.waitFor("the real-name screen closed", () -> !closed.isEmpty());
        assertEquals(UserAuthActivity.class.getSimpleName() + ": 身份证SDK授权失败", closed.get(0));
    }
}
