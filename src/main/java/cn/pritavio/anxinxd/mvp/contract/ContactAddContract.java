/*
 * Declares the View and Model for adding a contact as a ContactExInfo or updating one through
 * separate string fields.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ContactAddContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSaveSuccess();

        void updateSuccess();

        void showContact();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> addContact(ContactExInfo contact);

        /**
         * Takes five separate strings rather than a ContactExInfo, so arguments must follow the
         * declared order: id, userId, mobile, name, relation.
         */
        Observable<BaseResponse> updateContact(String id,String userId,String mobile,String name,String relation);
    }
}
