/*
 * Shows the splash layout for one second, then routes to the main screen and finishes itself, so
 * back does not return here.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.pritavio.anxinxd.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 启动页:显示应用名称,稍后进入首页
 */
@Route(path = "/app/splash")
public class SplashActivity extends AppCompatActivity {

    private static final long DELAY_MILLIS = 1000;
    private final Handler handler = new Handler();
    /**
     * Passing this as the context lets ARouter start the main screen from an activity; finish()
     * then removes the splash from the back stack.
     */
    private final Runnable toMain = () -> {
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(toMain, DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending Runnable, so a splash closed within the second never opens the main
        // screen afterwards.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
