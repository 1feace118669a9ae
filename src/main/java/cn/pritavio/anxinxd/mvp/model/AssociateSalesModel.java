/*
 * Model for the sales-association screen. Its only request sends an empty JSON body through the
 * ApiService proxy from the repository manager and returns the Observable of the QR-code response.
 * Gson and Application are assigned by field injection after construction and nulled again in
 * onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.QRCodeBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link AssociateSalesContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class AssociateSalesModel extends BaseModel implements AssociateSalesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AssociateSalesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected references after the base cleanup, so later reads of mGson or
     * mApplication return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<QRCodeBean>> makeQrCodeUrl() {
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).makeQrCodeUrl(jsonObject);
    }
}
