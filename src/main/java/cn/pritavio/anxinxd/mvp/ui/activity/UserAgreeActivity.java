/*
 * Opens a web page under a custom title. initData passes the "title" and "htmlUrl" extras straight
 * to the title view and the WebView, without calling the presenter. The Dagger setup still injects
 * a presenter, so the base activity's lifecycle works the same as on the other screens.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerUserAgreeComponent;
import cn.pritavio.anxinxd.di.module.UserAgreeModule;
import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;
import cn.pritavio.anxinxd.mvp.presenter.UserAgreePresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Shows an agreement page: the address comes in the extra "htmlUrl", the title in "title".
 */
@Route(path = "/app/userAgree")
public class UserAgreeActivity extends AppActivity<UserAgreePresenter> implements UserAgreeContract.View {

    @BindView(R.id.title_agree)
    CustomTitle titleAgree;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this activity as the contract's view, so the presenter can call
        // showMessage and the other view methods on it.
        DaggerUserAgreeComponent
                .builder()
                .appComponent(appComponent)
                .userAgreeModule(new UserAgreeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_agree;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are read on every initData call; a missing "title" passes null to setTitle.
        titleAgree.setTitle(getIntent().getStringExtra("title"));
        // loadUrl returns at once and the page loads in the background, and no loading dialog is
        // shown while it does.
        webView.loadUrl(getIntent().getStringExtra("htmlUrl"));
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
