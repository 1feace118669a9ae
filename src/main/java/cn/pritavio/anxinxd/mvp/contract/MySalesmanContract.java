/*
 * Declares the view callbacks and the model queries for a screen that loads the user's loan status
 * and assigned salesman, each query returning an RxJava Observable of a BaseResponse.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MySalesmanContract {
    interface View extends IView {
        /**
         * Takes no arguments, so the view must read the result from state held outside this call.
         */
        void onStatus();

        void onLoadSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoanStatus>> queryLoanStatus();
        Observable<BaseResponse<SalesManBean>> loadSales();
    }
}
