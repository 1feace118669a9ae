/*
 * Declares the user centre contract: the model logs out, loads identity data, checks approval and
 * fetches the salesman. The view gets two no-argument navigation callbacks, one to bind and one to
 * start authentication.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserCenterContract {
    interface View extends IView {

        void toBind();
        void goAuth();
    }

    interface Model extends IModel {
        Observable<BaseResponse> logout();

        Observable<BaseResponse<IdentifyInfo>> getIdentityInfo();

        /**
         * Wraps a Boolean, so callers must unwrap the response to decide between toBind and goAuth
         * or other flows.
         */
        Observable<BaseResponse<Boolean>> isIdApproved();

        Observable<BaseResponse<SalesManBean>> loadSales();
    }
}
