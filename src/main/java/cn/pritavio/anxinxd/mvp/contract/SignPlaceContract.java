/*
 * Declares a signing place screen whose model streams a list of SignPlace entries; its view adds
 * nothing beyond the base IView.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SignPlaceContract {
    interface View extends IView {

    }

    interface Model extends IModel {

        /**
         * Takes no filter, so every call requests the same full point list.
         */
        Observable<BaseListResponse<SignPlace>> pointList();
    }
}
