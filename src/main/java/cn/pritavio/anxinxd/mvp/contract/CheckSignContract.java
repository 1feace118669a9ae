/*
 * Declares one Model request for a SignDetail keyed by both an order id and a sign id, and one
 * View callback.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.text.ParseException;

public interface CheckSignContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Declares the checked ParseException, so any caller must catch or rethrow it.
         */
        void onDetailSuccess() throws ParseException;

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
         Observable<BaseResponse<SignDetail>> signDetail(String orderId, String signId);

    }
}
