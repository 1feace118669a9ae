/*
 * Declares the contract for uploading identity and loan documents. The model holds a local list of
 * InfoUpBean entries and, as observables, fetches temporary OSS credentials, folder sections and
 * upload settings. It also submits the loan order and queries files already uploaded to the
 * server. The view is told to redraw the whole list or a single entry, or that saving succeeded.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.InfoUpBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileReq;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileRes;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UpIdInfoContract {
    interface View extends IView {

        void updateListView();

        void onSaveSuccess();

        /**
         * Overloads the no-argument version; the two Integer values point at one entry so the view
         * can refresh just that place.
         */
        void updateListView(Integer p, Integer index);
    }


    interface Model extends IModel {

        /**
         * Returns the list directly instead of through an Observable, so it runs on the caller's
         * thread and needs no subscription.
         */
        List<InfoUpBean> getInfoList();

        Observable<BaseResponse<OSSTempBean>> getTmpIdentity();

        /**
         * Both the section code and the order code are passed as Strings.
         */
        Observable<BaseListResponse<FileSectionDirectory>> getSecondInfos(String code, String orderCode);

        Observable<BaseResponse<UpInfoBean>> getUpInfoConfig(String type, String bizType);

        /**
         * Serialises the whole UploadFileReq and answers with an OrderCode.
         */
        Observable<BaseResponse<OrderCode>> updateLoanOrder(UploadFileReq uploadFileReq);

        //查询已上传到服务器的文件
        Observable<BaseListResponse<UploadFileRes>> queryOrderImages(String type, String page);

    }
}
