/*
 * Declares the View and Model for a paged order list with refresh, load-more and per-order cancel
 * actions.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfoList;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ApplyRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateListView();

        void endLoadMore();

        void endRefresh();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * index and pageSize select a page; the interface does not fix whether index starts at
         * zero or one.
         */
        Observable<BaseResponse<OrderInfoList>> queryOrderList(int index, int pageSize);

        /**
         * Both cancel calls take only the order id and return an untyped BaseResponse.
         */
        Observable<BaseResponse> cancelSign(String orderId);

        Observable<BaseResponse> cancelOrder(String orderId);
    }
}
