/*
 * Serves the recent-application screen with six remote calls. Each one takes ApiService from the
 * repository manager and returns the Observable unchanged for the caller to subscribe to. The
 * recent-order, ID-approval, salesperson and loan-status queries send an empty JsonObject, while
 * cancelling an order or a signing sends the order code. Gson and Application are set by field
 * injection after construction and released in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecentApplyModel extends BaseModel implements RecentApplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecentApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released only after base cleanup, and they read null from here
        // on.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<OrderInfo>> queryRecentOrder() {
        // The request body is an empty JsonObject, so no query parameters are sent from this side.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryRecentOrder(new JsonObject());
    }


    @Override
    public Observable<BaseResponse> cancelOrder(String orderId) {
        JsonObject jsonObject = new JsonObject();
        // For example, an orderId of "A1" gives the body {"orderCode":"A1"}. Gson stores a null
        // orderId as JSON null instead of leaving the key out.
        jsonObject.addProperty("orderCode", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelOrder(jsonObject);
    }

    @Override
    public Observable<BaseResponse> cancelSign(String orderId) {
        JsonObject jsonObject = new JsonObject();
        // The body has the same shape as in cancelOrder, keyed "orderCode", but it goes to the
        // cancelSign endpoint.
        jsonObject.addProperty("orderCode", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelSign(jsonObject);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isIdApproved() {
        // Calls ApiService.idApproved with an empty body, and the Boolean comes back inside
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).idApproved(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<SalesManBean>> loadSales() {
        // This query and the one below also send an empty JsonObject and pass the Observable
        // straight through.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadSales(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<LoanStatus>> queryLoanStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLoanStatus(new JsonObject());
    }
}
