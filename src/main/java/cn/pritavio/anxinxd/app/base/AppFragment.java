/*
 * Adds a lazily created loading dialog to the presenter-based fragment base class.
 */
package cn.pritavio.anxinxd.app.base;

import cn.pritavio.anxinxd.mvp.ui.widget.LoadingDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 继承于BaseFragment的基类,带有一个 {@link IPresenter} P 和加载进度条
 */
public abstract class AppFragment<P extends IPresenter> extends BaseFragment<P> {
    private LoadingDialog mLoadingDialog; //进度条

    protected void showLoadingDialog() {
        // The dialog is built from the fragment's context on the first show and reused after that.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.showLoading();
    }

    protected void hideLoadingDialog() {
        // Hiding before any show does nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.hidingLoading();
        }
    }
}
