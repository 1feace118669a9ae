/*
 * Builds this screen's Dagger component to receive a LiveSortPresenter. It gives no layout and
 * loads no data. It answers the presenter's view calls through the base activity: the loading
 * dialog, a snackbar, starting an activity and finishing itself.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerLiveSortComponent;
import cn.pritavio.anxinxd.di.module.LiveSortModule;
import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;
import cn.pritavio.anxinxd.mvp.presenter.LiveSortPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 居住方式; its contract has no calls of its own and nothing routes to it (the housing type is
 * picked inline on the identity screen), so it has no layout.
 */
public class LiveSortActivity extends AppActivity<LiveSortPresenter> implements LiveSortContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as the contract view, so the presenter built by the
        // component reports back here; this must run before any presenter access.
        DaggerLiveSortComponent
                .builder()
                .appComponent(appComponent)
                .liveSortModule(new LiveSortModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent is checked the same way before it is handed to ArmsUtils to start.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
