/*
 * Implements LoanContract.Model. It saves loan orders, updates orders, fetches a product's terms
 * and an order's details, and turns term beans into plain integers. Each remote method gets the
 * ApiService from the repository manager given to the constructor and returns that service's
 * Observable unchanged. Bean payloads go through a Gson round trip to become JsonObject bodies,
 * while the single-key lookups build their JsonObject by hand. The injected Gson and Application
 * are nulled in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;
import cn.pritavio.anxinxd.mvp.model.entity.TermBean;
import cn.pritavio.anxinxd.mvp.model.entity.UpdateOrder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoanModel extends BaseModel implements LoanContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public LoanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderCode>> saveLoanOrder(OrderBean orderBean) {
        // Serializes the order bean to JSON text and parses it back into the JsonObject body the
        // service expects; under Gson's default settings, null fields are left out of the body.
        final Gson gson = new Gson();
        String workJson = gson.toJson(orderBean);
        JsonParser jsonParser = new JsonParser();
        JsonObject returnData = jsonParser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveLoanOrder(returnData);
    }

    @Override
    public Observable<BaseListResponse<TermBean>> getProductTerms(String productCode) {
        // The body is exactly {"productCode": value}; addProperty stores a null code as JSON null
        // instead of omitting the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productCode", productCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProductTerms(jsonObject);
    }

    @Override
    public List<Integer> getTerms(List<TermBean> termBeans) {
        List<Integer> list = new ArrayList<>();
        for (TermBean termBean : termBeans) {
            list.add(Integer.valueOf(termBean.getTerm()));
        }
        return list;
    }

    @Override
    public Observable<BaseResponse<OrderCode>> updateOrder(UpdateOrder updateOrder) {
        // Same bean-to-JsonObject round trip as saveLoanOrder, but the body is posted through the
        // service's contunueApply method.
        final Gson gson = new Gson();
        String workJson = gson.toJson(updateOrder);
        JsonParser jsonParser = new JsonParser();
        JsonObject returnData = jsonParser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).contunueApply(returnData);
    }

    @Override
    public Observable<BaseResponse<OrderDetail>> queryOrderDetail(String orderCode) {
        // The body carries only the order code, under the key "orderCode".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrderDetail(jsonObject);
    }
}
