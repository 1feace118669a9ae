/*
 * Hosts a credit authorisation page chosen by the organisation code that the presenter fetches,
 * and leaves once authorisation succeeds. initData stores whether the screen was opened from info
 * completion and starts the organisation query. The presenter then calls onOrgCodeSuccess, which
 * places the matching fragment in the container. A pbocTag event either returns RESULT_OK to the
 * caller or moves on to product selection, depending on that same flag.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.PbocTag;
import cn.pritavio.anxinxd.di.component.DaggerCreditAuthOfSZComponent;
import cn.pritavio.anxinxd.di.module.CreditAuthOfSZModule;
import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
import cn.pritavio.anxinxd.mvp.presenter.CreditAuthOfSZPresenter;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditCQFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditSZFragment;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * 征信授权
 */
@Route(path = "/app/authCredit")
public class CreditAuthActivity extends AppActivity<CreditAuthOfSZPresenter> implements CreditAuthOfSZContract.View {

    @BindView(R.id.titleView)
    CustomTitle titleView;
    @BindView(R.id.fl_auth_content)
    FrameLayout mFlContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreditAuthOfSZComponent
                .builder()
                .appComponent(appComponent)
                .creditAuthOfSZModule(new CreditAuthOfSZModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_credit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to false when the extra is absent; this flag decides both whether skipping is
        // offered and where a successful authorisation leads.
        mPresenter.isFromCompleteInfo = getIntent().getBooleanExtra("fromCompleteInfo",false);
        // No fragment is added until this query succeeds and the presenter calls onOrgCodeSuccess.
        mPresenter.queryOrgInfo();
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


    /**
     * 获取机构信息成功，添加fragment
     * 根据orgCode添加不同的授权页面
     */
    @Override
    public void onOrgCodeSuccess() {
        Fragment fragment;
        // Code "8100" selects AuthCreditCQFragment and any other code selects
        // AuthCreditSZFragment; getOrgCode must not return null here.
        if (mPresenter.getOrgCode().equals("8100")) {
            fragment = AuthCreditCQFragment.newInstance();
        } else {
            fragment = AuthCreditSZFragment.newInstance();
            // Skipping is offered only on the SZ page and only when the screen was not opened from
            // info completion, because that case reports success back with setResult instead.
            if(!mPresenter.isFromCompleteInfo){
                titleView.setRightContent("跳过");
                titleView.setOnRightClick(() -> selectProduct());
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces any fragment already in the container, so only one authorisation page is
        // shown.
        fragmentTransaction.replace(R.id.fl_auth_content, fragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass rather
        // than when this method returns.
        fragmentTransaction.commit();
    }

    /**
     * Receives event-bus posts tagged pbocTag; the PbocTag payload itself is not read.
     */
    @Subscriber(tag = "pbocTag")
    public void pbocSuccess(PbocTag tag){
        if(mPresenter.isFromCompleteInfo){
            setResult(RESULT_OK);
            killMyself();
        }else {
            selectProduct();
        }

    }

    /**
     * Opens product selection and finishes this activity, so going back does not return to the
     * authorisation page.
     */
    private void selectProduct(){
        ARouter.getInstance().build("/app/selectProduct").navigation();
        killMyself();
    }
}
