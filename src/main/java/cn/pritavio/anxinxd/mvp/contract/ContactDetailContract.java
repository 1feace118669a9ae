/*
 * Declares the View and Model for listing contacts from a ContactReqExBean query and for deleting
 * one by id and user id.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqExBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ContactDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Each of the three list outcomes has its own callback: an error, success, and an empty
         * result.
         */
        void showListError();

        void onContactListSuccess();

        void onNoContact();

        /**
         * toEdit and deleteSuccess identify the row only by its position.
         */
        void toEdit(int position);

        void deleteSuccess(int position);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseListResponse<ContactExInfo>> getExContactList(ContactReqExBean contactBean);

        Observable<BaseResponse> deleteContact(String id,String userId);
    }
}
