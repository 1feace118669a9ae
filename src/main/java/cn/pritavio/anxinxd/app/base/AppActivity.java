/*
 * Base activity that adds one loading dialog to BaseActivity; subclasses call showLoadingDialog
 * and hideLoadingDialog around slow work.
 */
package cn.pritavio.anxinxd.app.base;

import cn.pritavio.anxinxd.mvp.ui.widget.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 继承于BaseActivity的基类,带有一个 {@link IPresenter} P 和加载进度条
 */
public abstract class AppActivity<P extends IPresenter> extends BaseActivity<P> {
    private LoadingDialog mLoadingDialog; //进度条

    /**
     * Builds the dialog on the first call and reuses the same one on every later call.
     */
    protected void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoading();
    }

    /**
     * Before the first show there is no dialog yet, so this does nothing.
     */
    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hidingLoading();
        }
    }
}
