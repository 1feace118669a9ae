/*
 * Declares one Model request for the most recent OrderInfo and two View outcomes: one for an order
 * and one for no order.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
       void onOrderSuccess();
       /**
        * Kept apart from onOrderSuccess, so an empty result has its own path.
        */
       void onNoOrder();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
         Observable<BaseResponse<OrderInfo>> queryRecentOrder();
    }
}
