/*
 * Declares the View and Model for a message list queried with a MessageReq, with callbacks for
 * refresh, load-more, list update and an empty result.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageReq;
import cn.pritavio.anxinxd.mvp.model.entity.MessageRes;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MessageCenterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateListView();

        void endLoadMore();

        void endRefresh();

        void onNoMessage();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Any paging travels inside the MessageReq, not as separate arguments.
         */
        Observable<BaseResponse<MessageRes>> queryMessageList(MessageReq message);
    }
}
