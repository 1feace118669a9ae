/*
 * Declares the View and Model for editing ID card details: the Model reads saved details with
 * getIdInfo and submits edits with updateIdInfo, and it also exposes getTest, which returns an
 * IdentityBean directly. getMonth and getYears return plain lists synchronously, while the two
 * remote calls return Observables.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentityBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * getYears takes its start year as an int, and the interface does not fix how many years the list
 * holds; both View callbacks take no arguments.
 */
public interface CompleteIdentityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 更新身份证信息成功
         */
        void onUpdateInfoSuccess();

        /**
         * 继续查询数据成功
         */
        void onQueryInfoSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 获取个人身份编辑界面保存的信息
         *
         * @return cn.pritavio.anxinxd.mvp.model.entity.IdentityBean
         */
        IdentityBean getTest();

        /**
         * 请求修改的身份证信息
         *
         * @param identityBean
         * @return io.reactivex.Observable<cn.pritavio.anxinxd.mvp.model.entity.BaseResponse>
         */
        Observable<BaseResponse> updateIdInfo(IdentityBean
                                                      identityBean);

        /**
         * 获取月份数据
         *
         * @return java.util.List<java.lang.String>
         */
        List<String> getMonth();

        /**
         * 根据传入的年份获取有效期年份
         *
         * @param startYear
         * @return java.util.List<java.lang.String>
         */
        List<String> getYears(int startYear);

        /**
         * 获取已经填写的信息
         *
         * @return io.reactivex.Observable<cn.pritavio.anxinxd.mvp.model.entity.BaseResponse<cn.pritavio.anxinxd.mvp.model.entity.IdentityBean>>
         */
        Observable<BaseResponse<IdentityBean>> getIdInfo();
    }
}
