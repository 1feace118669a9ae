/*
 * Declares a Model request that returns a QRCodeBean wrapped in BaseResponse, and a View callback
 * that takes an android Bitmap; the two interfaces share no type, so turning the bean into a
 * Bitmap lies outside them.
 */
package cn.pritavio.anxinxd.mvp.contract;

import android.graphics.Bitmap;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.QRCodeBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AssociateSalesContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onMakeUrlSuccess(Bitmap bitmap);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
         Observable<BaseResponse<QRCodeBean>> makeQrCodeUrl();

    }
}
