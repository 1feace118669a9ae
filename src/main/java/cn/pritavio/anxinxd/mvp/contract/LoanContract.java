/*
 * Declares the View and Model for a loan order: the Model fetches product terms and order detail
 * by order id, and either saves a new OrderBean or updates an order with an UpdateOrder, each of
 * which yields an OrderCode.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;
import cn.pritavio.anxinxd.mvp.model.entity.TermBean;
import cn.pritavio.anxinxd.mvp.model.entity.UpdateOrder;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LoanContract {
    interface View extends IView {
        void showLoanTermDialog();
        void anotherProduct();
        void queryDetailSuccess();
        void saveOrderSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseListResponse<TermBean>> getProductTerms(String orderId);

        /**
         * Takes a TermBean list, such as the one getProductTerms wraps, and returns Integers
         * synchronously rather than through an Observable.
         */
        List<Integer> getTerms(List<TermBean> list);

        Observable<BaseResponse<OrderDetail>> queryOrderDetail(String orderId);

        Observable<BaseResponse<OrderCode>> saveLoanOrder(OrderBean orderBean);

        Observable<BaseResponse<OrderCode>> updateOrder(UpdateOrder orderBean);
    }

}
