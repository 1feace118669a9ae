/*
 * Declares the View and Model for one message keyed by an int id: fetch its MessageDetail and
 * update its status.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageDetail;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MessageDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onMessageSuccess();

        void onStatusSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<MessageDetail>> queryMessageDetail(int messageId);

        /**
         * Uses the same int id as queryMessageDetail and returns an untyped BaseResponse.
         */
        Observable<BaseResponse> updateMessageStutus(int messageId);
    }
}
