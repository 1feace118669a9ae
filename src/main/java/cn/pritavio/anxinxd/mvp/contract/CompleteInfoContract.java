/*
 * Declares the View and Model behind completing an order: the Model fetches contacts, first-level
 * info items and order detail by order id, checks three Boolean completion flags and an
 * authorization flag, and commits the order to get an OrderCode.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.FirstInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CompleteInfoContract {
    interface View extends IView {
        void onGetContactSuccess();
        /**
         * Takes a boxed Boolean, which may be null; unboxing it without a check would throw.
         */
        void onFinishWork(Boolean finish);
        void onFinishIdInfo(Boolean finish);
        /**
         * Receives one FirstInfoBean together with its list position.
         */
        void onDoSecondInfo(FirstInfoBean firstInfoBean,int position);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ContactResBean>> getContactList(String orderId);

        Observable<BaseListResponse<FirstInfoBean>> getFirstInfos(String orderId);

        Observable<BaseResponse<OrderCode>> commitOrder(String orderId);

        Observable<BaseResponse<Boolean>> isFinishedWork();

        Observable<BaseResponse<Boolean>> isFinishedIdInfo();

        Observable<BaseResponse<Boolean>> isFinishedSelfWork();

        Observable<BaseResponse<Boolean>> hasAuthSZ();

        Observable<BaseResponse<OrderDetail>> queryOrderDetail(String orderId);

        Observable<BaseResponse<String>> queryOrg();
    }
}
