/*
 * Gets the product list for the product-selection screen by sending a request to ApiService
 * through the repository manager that BaseModel holds. The constructor takes the repository
 * manager. Gson and Application are set by field injection after construction and are cleared in
 * onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 产品列表的 {@link BaseModel}
 * ================================================
 */
@ActivityScope
public class ProductSelectModel extends BaseModel implements ProductSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then both injected references are dropped, so any read of mGson
        // or mApplication after this point sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<ProductBean>> getProductList() {
        // A new empty JsonObject is sent, so this side adds no request fields; the Observable is
        // returned untouched, leaving threading and error handling to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProductList(new JsonObject());
    }
}
