/*
 * Declares the View and Model for signing: the Model fetches SignInfo by order id, three HtmlBean
 * results from the same three string arguments, and an org code.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.SignInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MakeSignContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSignInfoSuccess();
        void onImportantUrl(boolean useInfo);
        void onTransferUrl(boolean userInfo);
        void onContactUrl(boolean userInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<SignInfo>> querySignInfo(String orderId);

        /**
         * All three URL queries take userInfo, idCard and orderId in that order, while the
         * matching View callbacks take only a boolean.
         */
        Observable<BaseResponse<HtmlBean>> queryImportUrl(String userInfo,String idCard,String orderId);
        Observable<BaseResponse<HtmlBean>> queryTransferUrl(String userInfo,String idCard,String orderId);
        Observable<BaseResponse<HtmlBean>> queryContractUrl(String userInfo,String idCard,String orderId);

        Observable<BaseResponse<String>> queryOrg();
    }
}
