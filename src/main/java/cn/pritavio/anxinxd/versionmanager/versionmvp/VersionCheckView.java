/*
 * Callbacks through which the presenter delivers the version record or a request failure.
 */
package cn.pritavio.anxinxd.versionmanager.versionmvp;

import cn.pritavio.anxinxd.versionmanager.bean.IversionBean;

public interface VersionCheckView {

    void onSuccess(IversionBean bean);

    void onError(Throwable e);
}
