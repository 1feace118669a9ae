/*
 * Declares the identity verification contract: the model runs face checks, OCR of an ID image,
 * approval lookups, and headshot updates, and fetches OSS upload credentials and ID config. The
 * view receives paired success and failure callbacks for approval and face checks. It also gets
 * the parsed OCRBean on OCR success and a callback when the headshot is updated.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OssAO;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserAuthContract {
    interface View extends IView {

        void onIsApprovedSuccess();
        void onIsApprovedFailed();

        /**
         * The only callback here that passes data, handing the recognised OCRBean straight to the
         * view.
         */
        void onOrcSuccess(OCRBean data);

        void onFaceSuccess();

        void onFaceFailed();
        void onHeadSuccess();
    }

    interface Model extends IModel {
        /**
         * Sends name, ID number and head image together as plain Strings; the raw BaseResponse has
         * no typed payload.
         */
        Observable<BaseResponse> faceApproved(String name, String idCardNo, String headImage);

        /**
         * bizCode is passed next to the image path to choose how the OCR request is handled on the
         * server.
         */
        Observable<BaseResponse<OCRBean>> ocrApproved(String path, String bizCode);

        Observable<BaseResponse<Boolean>> isIdApproved();

        /**
         * Unlike the other queries it takes a structured OssAO argument.
         */
        Observable<BaseResponse<UpInfoBean>> getIdConfig(OssAO ossao);

        Observable<BaseResponse<OSSTempBean>> getTmpIdentity();
        //更新头像
        Observable<BaseResponse> headApproved(String headUrl);
    }
}
