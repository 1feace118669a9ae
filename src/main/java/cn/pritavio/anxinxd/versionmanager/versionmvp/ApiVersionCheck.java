/*
 * Retrofit declaration of the version-check request, posting the app type and current version code
 * as form fields and emitting the server's wrapped version record as an Observable.
 */
package cn.pritavio.anxinxd.versionmanager.versionmvp;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.versionmanager.bean.VersionCheckBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiVersionCheck {
    @POST("/product-line/productLine/appInfo/getAppSysInfo")
    @FormUrlEncoded
    Observable<BaseResponse<VersionCheckBean>> versionCheck(@Field("appType") String type, @Field("currentVersionCode") String currentVersionCode);
}
