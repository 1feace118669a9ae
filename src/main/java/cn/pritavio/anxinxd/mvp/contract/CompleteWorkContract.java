/*
 * Declares the View and Model for work details across two separate records, a WorkInfoBean and an
 * EmployerBean, each with its own get and commit request.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompleteWorkContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The two get callbacks receive the fetched beans directly, unlike onUpdateInfoSuccess,
         * which takes nothing.
         */
        void onGetInfoSuccess(WorkInfoBean workInfoBean);

        void onGetSelfSuccess(EmployerBean employerBean);

        void onUpdateInfoSuccess();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<EmployerBean>> getSelfInfo();

        Observable<BaseResponse> commitSelfInfo(EmployerBean employerBean);

        Observable<BaseResponse<WorkInfoBean>> getWorkInfo();

        Observable<BaseResponse> commitWorkInfo(WorkInfoBean workInfoBean);

        /**
         * getProvince and getWorkTitle return lists synchronously rather than Observables;
         * getWorkTitle picks its list by WorkType.
         */
        List<String> getProvince();

        /**
         * 1.E（E-国家单位，P-军人，F-科研，S-国企，J-集体，T-外企，V-个体，C-三资，A-其他,L-农林渔业,W-他,B-警察
         *
         * @return java.util.List<java.lang.String>
         */
        List<String> getWorkTitle(WorkType type);

    }
}
