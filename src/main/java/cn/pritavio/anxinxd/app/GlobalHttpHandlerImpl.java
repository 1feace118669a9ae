/*
 * Hooks into every HTTP exchange. Before a request is sent, it adds the stored token as an
 * Authorization header when the user is logged in. After a response arrives, it inspects the JSON
 * body; when the code field equals "001001", it clears the stored login, posts a "logout" event
 * and opens the login route. The response itself is always passed on unchanged.
 */
package cn.pritavio.anxinxd.app;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * 处理收到的Response,该类将提供Response供您解析
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (httpResult != null) {
            JsonElement element;
            try {
                element = new JsonParser().parse(httpResult);
            } catch (JsonParseException e) {
                // Bodies that are not valid JSON are passed through without any logout check.
                return response;
            }
            JsonObject jsonObject = element.isJsonObject() ? element.getAsJsonObject() : null;
            // Skips bodies that are not objects and any missing or JSON-null code, so getAsString
            // is only called on a present value.
            if (jsonObject != null && jsonObject.get("code") != null && !jsonObject.get("code").equals(JsonNull.INSTANCE)) {
                if (jsonObject.get("code").getAsString().equals("001001")) {
                    AppPreferences.shareInstance().clearLoginData();
                    EventBus.getDefault().post("", "logout");
                    ARouter.getInstance().build("/app/login").navigation();
                }
            }
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //已登录时在请求头中带上 token
        Request.Builder rqBuilder = chain.request().newBuilder();
        // The header value is the raw token text, with no scheme prefix added.
        if (AppPreferences.shareInstance().isLogin()) {
            rqBuilder.addHeader("Authorization", AppPreferences.shareInstance().getUserToken().get());
        }
        return rqBuilder.build();
    }
}
