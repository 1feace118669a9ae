/*
 * Declares Model requests for account access: login returns LoginData, registration returns a
 * Long, and further calls cover password change and recovery, logout, SMS and voice codes, and a
 * register page as an HtmlBean. The View adds nothing to IView.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<LoginData>> login( String account, String password);

        Observable<BaseResponse<HtmlBean>> queryRegisterUrl();

        Observable<BaseResponse> logout();

        Observable<BaseResponse> changePassword( String account, String newPassword, String oldPassword);

        Observable<BaseResponse> findPassword( String account, String newPassword, String code);

        /**
         * smsCode comes before account here and in sendVoiceCode, unlike register and
         * findPassword, which take account first.
         */
        Observable<BaseResponse> sendSmsCode( String smsCode, String account, String deviceUniqueCode);

        Observable<BaseResponse<Long>> register( String account, String password, String code);

        Observable<BaseResponse> sendVoiceCode( String smsCode, String account);
    }
}
