/*
 * Builds the network requests for the order-record screen. Each of its three request methods puts
 * its arguments into a new Gson JsonObject, gets the ApiService proxy from the repository manager
 * held by BaseModel, and returns that service's Observable unchanged. The Gson and Application
 * fields are not set by the constructor: they are assigned by field injection afterwards, and
 * onDestroy sets them back to null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfoList;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link ApplyRecordContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class ApplyRecordModel extends BaseModel implements ApplyRecordContract.Model {
    /**
     * Package-visible so the injector class in the same package can assign it directly after the
     * constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base cleanup first, then drops both injected references, so any later use of mGson
     * or mApplication on this instance sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderInfoList>> queryOrderList(int pageNum, int pageSize) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrderList(jsonObject);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(String orderId) {
        // The orderId argument is sent under the key orderCode, not orderId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelOrder(jsonObject);
    }

    @Override
    public Observable<BaseResponse> cancelSign(String orderId) {
        // Builds the same one-key body as cancelOrder but posts it through the cancelSign service
        // method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelSign(jsonObject);
    }
}
