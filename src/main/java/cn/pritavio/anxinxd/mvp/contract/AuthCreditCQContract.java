/*
 * Declares one Model request that returns an HtmlBean in a BaseResponse and one no-argument View
 * callback, updateView, which receives none of that data.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthCreditCQContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateView();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<HtmlBean>> queryPersonalCreditUrl();

    }
}
