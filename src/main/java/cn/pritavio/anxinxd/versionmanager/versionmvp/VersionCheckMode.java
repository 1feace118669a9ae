/*
 * Builds the version-check request from the application's shared Retrofit repository.
 */
package cn.pritavio.anxinxd.versionmanager.versionmvp;

import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.versionmanager.bean.VersionCheckBean;

import com.jess.arms.base.BaseApplication;

import io.reactivex.Observable;

public class VersionCheckMode {

    public Observable<BaseResponse<VersionCheckBean>> versionCheck(String currentVersionCode) {
        // The application context must be a BaseApplication for the cast to succeed; the app type
        // is always sent as "01", so only the version code varies.
        Observable<BaseResponse<VersionCheckBean>> observable = ((BaseApplication) Utils.getContext())
                .getAppComponent().repositoryManager()
                .obtainRetrofitService(ApiVersionCheck.class)
                .versionCheck("01", currentVersionCode);
        return observable;
    }
}
