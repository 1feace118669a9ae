/*
 * Consent page for credit authorisation. A tap asks the presenter to submit, and the PbocTag event
 * is posted only when the presenter calls onPBocSuccess. The event goes out under the same pbocTag
 * tag as the CQ page, so a single subscriber receives the result of either flow.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.tag.PbocTag;
import cn.pritavio.anxinxd.di.component.DaggerAuthCreditFirstComponent;
import cn.pritavio.anxinxd.di.module.AuthCreditFirstModule;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import cn.pritavio.anxinxd.mvp.presenter.AuthCreditFirstPresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 征信授权(深圳): the user's consent is sent to the server; success finishes the authorisation.
 */
public class AuthCreditSZFragment extends AppFragment<AuthCreditFirstPresenter> implements AuthCreditFirstContract.View {

    @BindView(R.id.btn_auth)
    TextView mBtnAuth;

    public static AuthCreditSZFragment newInstance() {
        return new AuthCreditSZFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view; inject then sets mPresenter,
        // which the click handler calls.
        DaggerAuthCreditFirstComponent
                .builder()
                .appComponent(appComponent)
                .authCreditFirstModule(new AuthCreditFirstModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_credit_sz, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each tap makes its own presenter call.
        RxView.clicks(mBtnAuth).subscribe(ev -> mPresenter.pBocShenZhen());
    }

    @Override
    public void onPBocSuccess() {
        // The event comes only from this callback, never from the tap itself.
        EventBus.getDefault().post(new PbocTag(), "pbocTag");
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
