/*
 * Declares the contract for a recent application screen: the model queries the latest order,
 * cancels an order or its signing, and checks identity approval, loan status and salesman. The
 * view gets one of three callbacks with no data attached: no order found, order loaded, or loan
 * status ready.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecentApplyContract {
    interface View extends IView {

        void onNoOrder();

        void onOrderSuccess();

        void onLoanStatus();
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderInfo>> queryRecentOrder();

        /**
         * Returns a raw BaseResponse with no type argument, so no payload is typed for the cancel
         * result.
         */
        Observable<BaseResponse> cancelOrder(String orderId);

        /**
         * Takes the same order id string as cancelOrder but calls a separate signing cancellation.
         */
        Observable<BaseResponse> cancelSign(String orderId);

        Observable<BaseResponse<Boolean>> isIdApproved();

        Observable<BaseResponse<LoanStatus>> queryLoanStatus();

        Observable<BaseResponse<SalesManBean>> loadSales();

    }
}
