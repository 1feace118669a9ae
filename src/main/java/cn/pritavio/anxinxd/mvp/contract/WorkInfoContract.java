/*
 * Declares the work information contract, with separate load and commit calls for employed and
 * self-employed users. Each passes the data as an untyped Gson JsonObject rather than an entity
 * class.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WorkInfoContract {
    interface View extends IView {
        /**
         * Called with no data, so the fragments must read the loaded JsonObject from state held
         * elsewhere.
         */
        void showFragments();

        void setResultAndFinish();
    }

    interface Model extends IModel {

        Observable<BaseResponse<JsonObject>> getWorkInfo();
        /**
         * Sends the edited JsonObject back as the request body; the raw BaseResponse has no typed
         * payload.
         */
        Observable<BaseResponse> commitWorkInfo(JsonObject workInfo);

        Observable<BaseResponse<JsonObject>> getSelfEmployWorkInfo();

        Observable<BaseResponse> commitSelfEmployWorkInfo(JsonObject workInfo);
    }
}
