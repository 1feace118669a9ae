/*
 * Agreement page for personal credit authorisation. initData wires the button and asks the
 * presenter to query the page address, and updateView loads the string the presenter holds into
 * the WebView. Tapping the button posts a PbocTag under the pbocTag tag on the default EventBus,
 * leaving the next step to whoever subscribes to that tag.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.tag.PbocTag;
import cn.pritavio.anxinxd.di.component.DaggerAuthCreditCQComponent;
import cn.pritavio.anxinxd.di.module.AuthCreditCQModule;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.presenter.AuthCreditCQPresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 个人征信授权(重庆): shows the authorisation page the server names; agreeing finishes the
 * authorisation.
 */
public class AuthCreditCQFragment extends AppFragment<AuthCreditCQPresenter> implements AuthCreditCQContract.View {

    @BindView(R.id.wv_credit)
    WebView mWvCredit;
    @BindView(R.id.btn_auth)
    TextView mBtnAuth;

    public static AuthCreditCQFragment newInstance() {
        return new AuthCreditCQFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with a module bound to this view; inject fills mPresenter, which
        // initData and updateView both use.
        DaggerAuthCreditCQComponent
                .builder()
                .appComponent(appComponent)
                .authCreditCQModule(new AuthCreditCQModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_credit_cq, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tap does not wait for the page to load, and every tap posts another event.
        RxView.clicks(mBtnAuth).subscribe(ev -> EventBus.getDefault().post(new PbocTag(), "pbocTag"));
        mPresenter.queryPersonalCreditUrl();
    }

    @Override
    public void updateView() {
        // The presenter's string is passed to loadUrl as an address. It is only meaningful once
        // the query has filled it.
        mWvCredit.loadUrl(mPresenter.getHtmlStr());
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // A null message throws before it reaches the snackbar.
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

    }
}
