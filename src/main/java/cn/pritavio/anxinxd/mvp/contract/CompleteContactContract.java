/*
 * Declares a Model that builds a local contact list synchronously and saves a ContactReqBean
 * remotely, which returns an OrderCode.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CompleteContactContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives one OrderContact together with its position in the list.
         */
        void onShowContact(OrderContact contact,int position);

        void onSaveListSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns a plain ArrayList rather than an Observable, so it runs on the calling thread.
         */
        ArrayList<OrderContact> initContactList();

        Observable<BaseResponse<OrderCode>> saveContactList(ContactReqBean contactBean);
    }
}
