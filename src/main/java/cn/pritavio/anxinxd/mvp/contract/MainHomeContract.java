/*
 * Declares a Model that loads a SalesManBean and a Boolean approval flag, each paired with a
 * success callback and a failure-style callback in the View.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainHomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

         void onLoadSuccess();
        void onNotBound();//未绑定关联销售

        void onIsApprovedSuccess();
        void onIsApprovedFailed();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<SalesManBean>> loadSales();//整个页面数据

        /**
         * Returns a boxed Boolean, so the flag may arrive as null.
         */
        Observable<BaseResponse<Boolean>> isIdApproved();
    }
}
