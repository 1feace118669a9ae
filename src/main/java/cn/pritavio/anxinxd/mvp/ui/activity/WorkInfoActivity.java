/*
 * Hosts the work info form as fragments and sends commit and back to the presenter. initData links
 * the commit button to the presenter's enable stream and click handling, then calls init with the
 * two flags. The presenter then calls showFragments to place the parts, built from its item
 * objects, and setResultAndFinish to close with RESULT_OK. On back, whatever
 * cacheObjectBeforeFinish returns is written through AppPreferences before the screen closes.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerWorkInfoComponent;
import cn.pritavio.anxinxd.di.module.WorkInfoModule;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPresenter;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoCompanyInfoFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoPersonInfoFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoSelfEmployFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 工作信息: the company and person parts, plus the self-employed part when "selfEmploy" is set.
 * "isEdit" means the record is already complete and is shown as the server has it. Leaving
 * without committing keeps the filled parts as a draft for next time.
 */
@Route(path = "/app/workinfo")
public class WorkInfoActivity extends AppActivity<WorkInfoPresenter> implements WorkInfoContract.View {

    @BindView(R.id.btn_commit)
    TextView mBtnCommit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkInfoComponent
                .builder()
                .appComponent(appComponent)
                .workInfoModule(new WorkInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribed before init, so an enable value that init pushes reaches the button.
        mPresenter.getCommitEnableSubject().subscribe(enable -> mBtnCommit.setEnabled(enable));
        RxView.clicks(mBtnCommit).subscribe(ev -> mPresenter.commitWorkInfo());
        // Both flags default to false when the extras are missing.
        mPresenter.init(getIntent().getBooleanExtra("selfEmploy", false), getIntent().getBooleanExtra("isEdit", false));
    }

    @Override
    public void showFragments() {
        // replace, not add, so a second showFragments swaps the fragment in each container instead
        // of stacking another one on top.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_company_info, WorkInfoCompanyInfoFragment.newInstance(mPresenter.getCompanyItem()))
                .replace(R.id.fl_person_info, WorkInfoPersonInfoFragment.newInstance(mPresenter.getPersonItem()));
        // Without selfEmploy, no fragment is placed in fl_self_employ.
        if (mPresenter.isSelfEmploy()) {
            transaction.replace(R.id.fl_self_employ, WorkInfoSelfEmployFragment.newInstance(mPresenter.getSelfEmployItem()));
        }
        // commit() applies the transaction later on the main thread, and it throws if called after
        // the activity has saved its state.
        transaction.commit();
    }

    @Override
    public void setResultAndFinish() {
        // RESULT_OK tells a caller that started this screen for a result that the work info was
        // committed.
        setResult(RESULT_OK);
        killMyself();
    }

    /**
     * Leaving without committing: the parts filled so far are cached (nothing when editing).
     */
    @Override
    public void onBackPressed() {
        // Runs before super, so the draft is taken while the presenter still holds its fields.
        // Only the back path caches; closing through setResultAndFinish writes nothing.
        AppPreferences.shareInstance().cacheUserWorkInfo(mPresenter.cacheObjectBeforeFinish());
        super.onBackPressed();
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
