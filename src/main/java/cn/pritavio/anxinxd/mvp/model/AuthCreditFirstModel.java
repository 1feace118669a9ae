/*
 * Model for the first credit-authorization step. Its one request reads the user's mobile number
 * from the app-wide preferences at call time, puts it in a JSON body under the key phone, and
 * sends that body through the ApiService proxy from the repository manager. Gson and Application
 * are assigned by field injection after construction and nulled in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link AuthCreditFirstContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class AuthCreditFirstModel extends BaseModel implements AuthCreditFirstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthCreditFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Releases the injected references after the base cleanup, so later reads of either field
     * return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> pBocShenZhen() {
        JsonObject jsonObject = new JsonObject();
        // The phone number is not a parameter: it is read from the shared preferences each time
        // this method runs, so the request uses whatever number is stored at that moment.
        jsonObject.addProperty("phone", AppPreferences.shareInstance().getUserMobile().get());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pBocShenzhen(jsonObject);
    }
}
