/*
 * Hosts three pages in a pager that cannot be swiped: login, register and a password page. The
 * page shown follows a tab index held by the presenter. Buttons, the back text, the back key and
 * the "setPassword" bus message only change that index. A subscriber to the presenter's tab-index
 * subject then updates the pager, the two triangle markers, the button colours and the back text
 * on the main thread. Back from index 2 returns to 1, while back from 0 or 1 closes the activity.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.SetPasswordTag;
import cn.pritavio.anxinxd.app.utils.MetaDataUtil;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.LoginPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.LoginFragmentAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.NoScrollViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/login")
public class LoginActivity extends AppActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.headBackground)
    ImageView headBackground;
    @BindView(R.id.nav_back_tv)
    TextView navBackTv;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.registerButton)
    Button registerButton;
    @BindView(R.id.trgLeft)
    ImageView trgLeft;
    @BindView(R.id.trgRight)
    ImageView trgRight;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(R.id.closeButton)
    Button closeButton;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String appId = MetaDataUtil.getAppMetaDataString(this, "APP_ID");
        // The null check comes first so that missing meta-data also picks the alternate header
        // images. The comparison ignores case.
        if (appId == null || !appId.equalsIgnoreCase("cn.pritavio.anxinxd")) {
            headBackground.setImageResource(R.mipmap.login_top_bg_sz);
            headIcon.setImageResource(R.mipmap.login_top_icon_sz);
        }
        initViewPager();
        // These handlers only set the index. All visible changes happen in the tab-index
        // subscriber below.
        RxView.clicks(loginButton)
                .subscribe(clickEvent -> mPresenter.setTabIndex(0));
        RxView.clicks(registerButton)
                .subscribe(clickEvent -> mPresenter.setTabIndex(1));
        RxView.clicks(navBackTv)
                .subscribe(clickEvent -> {
                    // On the password page the back text returns to register instead of closing,
                    // matching onBackPressed.
                    if (mPresenter.getTabIndex() == 2){
                        mPresenter.setTabIndex(1);
                    }else {
                        finish();
                    }
                });

        RxView.clicks(closeButton)
                .subscribe(clickEvent -> {
                    finish();
                });

        // Subscribed before mPresenter.init() is called. For index 1: trgLeft is hidden, trgRight
        // shown, registerButton white, loginButton dimmed and navBackTv hidden. Index 2 looks the
        // same except that navBackTv is visible, so register stays highlighted on the password
        // page.
        mPresenter.getTabIndexSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabIndex -> {
                    navBackTv.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
                    trgLeft.setVisibility(tabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
                    trgRight.setVisibility(tabIndex == 0 ? View.INVISIBLE : View.VISIBLE);
                    loginButton.setTextColor(tabIndex == 0 ? getResources().getColor(R.color.whiteColor) : getResources().getColor(R.color.whiteColorAlpha_7));
                    registerButton.setTextColor(tabIndex != 0 ? getResources().getColor(R.color.whiteColor) : getResources().getColor(R.color.whiteColorAlpha_7));
                    // The page change is animated. The index value is used directly as the pager
                    // position.
                    viewPager.setCurrentItem(tabIndex, true);
                }, throwable -> {

                });
        mPresenter.init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    private void initViewPager() {
        LoginFragmentAdapter adapter = new LoginFragmentAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive. Moving among indices 0 to
        // 2 therefore does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    @Subscriber(tag = "setPassword")
    public void setPassword(SetPasswordTag tag) {
        // Only a non-null tag switches to the password page.
        if (tag != null) {
            mPresenter.setTabIndex(2);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before injection has set mPresenter.
        if (mPresenter != null && mPresenter.getTabIndex() == 2) {
            mPresenter.setTabIndex(1);
        } else {
            super.onBackPressed();
        }
    }
}
