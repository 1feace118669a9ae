/*
 * Configures the app framework's shared network stack. The base URL comes from the api_base_url
 * string resource, and every response passes through GlobalHttpHandlerImpl. The OkHttp builder is
 * handed to RetrofitUrlManager. A request that finally fails becomes a short snackbar message
 * chosen by errorMessage, and AppLifecyclesImpl is added so it receives application lifecycle
 * callbacks.
 */
package cn.pritavio.anxinxd.app;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.pritavio.anxinxd.R;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import retrofit2.HttpException;

/**
 * App 的全局配置信息,在 AndroidManifest 中以 meta-data(值为 ConfigModule)声明
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(context.getString(R.string.api_base_url))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                // 请求最终失败时提示用户
                .responseErrorListener((ctx, t) -> ArmsUtils.snackbarText(errorMessage(t)))
                // 让 RetrofitUrlManager 能切换带 Domain-Name 请求头的请求的 BaseUrl
                .okhttpConfiguration((ctx, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Picks the message from the failure type. A socket timeout is an IOException and gives 网络不可用.
     * A JSON parsing error matches neither branch and falls through to 数据异常.
     */
    private static String errorMessage(Throwable t) {
        if (t instanceof HttpException) {
            return "服务器发生错误";
        }
        if (t instanceof IOException) {
            return "网络不可用";
        }
        return "数据异常";
    }
}
