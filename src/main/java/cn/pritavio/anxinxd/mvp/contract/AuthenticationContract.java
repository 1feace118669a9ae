/*
 * Declares Model requests only; the View adds nothing to IView. All three requests return an
 * untyped BaseResponse, so callers get a status but no typed payload.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthenticationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> makeSign( String name, String cardId, String bankId, String other);

        /**
         * sendSmsCode and sendVoiceCode take the same phone and token parameters.
         */
        Observable<BaseResponse> sendSmsCode( String phone, String token);

        Observable<BaseResponse> sendVoiceCode( String phone, String token);
    }
}
