/*
 * Shows the work-information forms as pages of a banner and saves the record the user edits in
 * them. initData reads the WorkType extra, builds the page adapter, wires the commit button and
 * only then asks the presenter for the stored record. The presenter answers through
 * onGetInfoSuccess or onGetSelfSuccess, which put that record into the adapter, and through
 * onUpdateInfoSuccess, which closes the screen. The adapter is the state all of these share: it
 * holds the bean shown in the pages, and commit sends that same bean back.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerCompleteWorkComponent;
import cn.pritavio.anxinxd.di.module.CompleteWorkModule;
import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;
import cn.pritavio.anxinxd.mvp.presenter.CompleteWorkPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.BannerLayout;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.MzBannerAdapterType;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 工作信息 as a carousel of pages (company, person, and for the self-employed their business).
 * "workType" (a WorkType) picks the record: WORK_EMPLOYEE edits a WorkInfoBean, WORK_EMPLOYEER an
 * EmployerBean. Commit saves it and returns RESULT_OK.
 */
@Route(path = "/app/completeWork")
public class CompleteWorkActivity extends AppActivity<CompleteWorkPresenter> implements CompleteWorkContract.View {

    @BindView(R.id.title_work)
    CustomTitle mTitleWork;
    @BindView(R.id.banner_fg_info)
    BannerLayout mBannerInfo;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    private WorkType mWorkType;
    private MzBannerAdapterType mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is handed this view, and inject fills mPresenter; initData calls mPresenter,
        // so it depends on this having run first.
        DaggerCompleteWorkComponent
                .builder()
                .appComponent(appComponent)
                .completeWorkModule(new CompleteWorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_work;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null, which falls back to the employee record, so the screen can
        // still open without the extra.
        mWorkType = (WorkType) getIntent().getSerializableExtra("workType");
        if (mWorkType == null) {
            mWorkType = WorkType.WORK_EMPLOYEE;
        }
        // The adapter is built before queryWorkInfo on the last line, so the presenter's callbacks
        // always find a non-null mAdapter to fill.
        mAdapter = new MzBannerAdapterType(this, mPresenter.getWorkTitle(mWorkType), mWorkType);
        mBannerInfo.setAdapter(mAdapter);
        // Each click commits whatever bean the adapter holds at that moment, including the user's
        // edits; every type other than WORK_EMPLOYEE takes the self-employed branch.
        RxView.clicks(mBtnCommit).subscribe(ev -> {
            if (mWorkType == WorkType.WORK_EMPLOYEE) {
                mPresenter.commitWorkInfo(mAdapter.getmWorkBean());
            } else {
                mPresenter.commitSelfInfo(mAdapter.getmEmployerBean());
            }
        });
        mPresenter.queryWorkInfo(mWorkType);
    }

    @Override
    public void onGetInfoSuccess(WorkInfoBean workInfoBean) {
        // A null record leaves the adapter's current bean and the pages as they were, rather than
        // clearing them.
        if (workInfoBean != null) {
            mAdapter.setmWorkBean(workInfoBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetSelfSuccess(EmployerBean employerBean) {
        if (employerBean != null) {
            mAdapter.setmEmployerBean(employerBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateInfoSuccess() {
        // The result is set before finishing so that the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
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
