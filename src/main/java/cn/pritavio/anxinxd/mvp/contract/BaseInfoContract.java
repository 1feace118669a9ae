/*
 * Declares the Model requests and View callbacks for saving a BaseInfoBean and fetching three
 * HtmlBean pages keyed by order id, plus an authorization flag and an org code.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BaseInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Each callback matches one query...Url method in Model by name and takes no arguments.
         */
        void onPersonalUrl();

        void onPengyuanUrl();

        void onAuthUrl();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> saveBaseInfo(BaseInfoBean baseInfoBean);

        Observable<BaseResponse<Boolean>> hasAuthSZ();

        Observable<BaseResponse<HtmlBean>> queryPersonalUrl(String orderId);

        Observable<BaseResponse<HtmlBean>> queryPengyuanUrl(String orderId);

        Observable<BaseResponse<HtmlBean>> queryAuthUrl(String orderId);

        Observable<BaseResponse<String>> queryOrg();
    }
}
