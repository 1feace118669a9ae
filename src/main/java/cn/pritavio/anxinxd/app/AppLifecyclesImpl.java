/*
 * Runs app-wide startup through the framework's lifecycle hooks. Multidex is installed in
 * attachBaseContext. onCreate then sets up, in order, the shared Utils context, Fragmentation,
 * ARouter, a device id factory, the Retrofit domain table and JPush. The RefWatcher field is set
 * to a disabled watcher during startup and cleared on terminate. Its getter and setter expose it
 * to other code.
 */
package cn.pritavio.anxinxd.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.BuildConfig;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.app.utils.uuid.DeviceUuidFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class AppLifecyclesImpl implements AppLifecycles {
    private RefWatcher mRefWatcher;

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);  //这里比 onCreate 先execute
    }

    @Override
    public void onCreate(Application application) {
        // This must run first, because configDomain and other code read the context back through
        // Utils.getContext().
        Utils.init(application.getApplicationContext());
        initTimber();
        initLeakCanary(application);
        initFragmentation();
        initARouter(application);

        //初始化自定义设备标识
        new DeviceUuidFactory(application.getApplicationContext());
        configDomain();
        //极光推送初始化
        initJPush(application);
    }

    /**
     * 配置 RetrofitUrlManager 中对应的 domain 和对应的 url
     */
    private void configDomain() {
        // Requests tagged with the "auth" domain are routed to the URL held in the auth_domain_url
        // string resource.
        RetrofitUrlManager.getInstance().putDomain("auth", Utils.getContext().getString(R.string.auth_domain_url));
    }

    @Override
    public void onTerminate(Application application) {
        // After termination getRefWatcher returns null until setRefWatcher is called again.
        mRefWatcher = null;
    }

    private void initARouter(Application application){
        ARouter.init(application);
    }

    private void initFragmentation() {
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(BuildConfig.LOG_DEBUG)
                .handleException(new ExceptionHandler() {
                    // The empty body drops every exception Fragmentation reports here.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }

    private void initLeakCanary(Application application) {

        // Leak watching stays off: this disabled watcher is what getRefWatcher returns after
        // onCreate.
        mRefWatcher = RefWatcher.DISABLED;
    }

    private void initTimber() {
    }

    public RefWatcher getRefWatcher() {
        return this.mRefWatcher;
    }

    public void setRefWatcher(RefWatcher refWatcher) {
        this.mRefWatcher = refWatcher;
    }

    /**
     * 极光推送初始化
     * @param application
     */
    private void initJPush(Context application){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(application);
    }

}
