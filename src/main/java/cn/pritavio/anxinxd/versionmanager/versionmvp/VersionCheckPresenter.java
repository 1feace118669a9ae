/*
 * Runs the version-check request and relays its outcome to the attached view: the request executes
 * on the IO scheduler and the view callbacks run on the Android main thread.
 */
package cn.pritavio.anxinxd.versionmanager.versionmvp;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.versionmanager.bean.VersionCheckBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionCheckPresenter {
    /**
     * Static, so all presenter instances share one model.
     */
    private static VersionCheckMode mode = new VersionCheckMode();
    private VersionCheckView view;

    public VersionCheckPresenter(VersionCheckView view) {
        this.view = view;
    }

    /**
     * 检测版本
     */
    public void checkVersion(String currentVersionCode) {
        // A null version code sends nothing and the view gets no callback at all.
        if (currentVersionCode != null) {
            mode.versionCheck(currentVersionCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<VersionCheckBean>>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull BaseResponse<VersionCheckBean> beanBaseResponse) {
                            // Passes only getData() to the view; the rest of the wrapper is not
                            // inspected here.
                            view.onSuccess(beanBaseResponse.getData());
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // Request failures reach the view as the raw Throwable, still on the
                            // main thread.
                            view.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
