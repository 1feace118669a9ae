/*
 * Declares a booking flow: the model lists dates and then time slots for a sign point, and submits
 * the appointment. The view gets a separate callback, with no data, after each of the three steps
 * succeeds.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDate;
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SignTimeContract {
    interface View extends IView {

        void onDateSuccess();

        void onTimeSuccess();

        void onMakeAppointSuccess();
    }

    interface  Model extends IModel {

        /**
         * The point is an int here while mId is a String; the raw BaseResponse carries no typed
         * payload.
         */
        Observable<BaseResponse> makeAppoint(String mId, int pointId);

        Observable<BaseListResponse<SignDate>> getPointDateList(int pointId);

        /**
         * Takes the date as a String alongside the same int pointId that getPointDateList takes.
         */
        Observable<BaseListResponse<SignTime>> getPointTimeList(String date, int pointId);
    }
}
