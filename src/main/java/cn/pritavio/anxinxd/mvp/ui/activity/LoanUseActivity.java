/*
 * Shows a vertical list of choices for a category named in the launching intent and returns the
 * tapped choice to the caller as an activity result. initData reads the title from "titleName" and
 * an InfoDataType from "dataSort". The presenter turns that type into the list data, which
 * UseComnAdapter displays. A tap stores the item's string under "dataInfo", sets RESULT_OK and
 * finishes the activity.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.di.component.DaggerLoanUseComponent;
import cn.pritavio.anxinxd.di.module.LoanUseModule;
import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;
import cn.pritavio.anxinxd.mvp.model.entity.emu.InfoDataType;
import cn.pritavio.anxinxd.mvp.presenter.LoanUsePresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.UseComnAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 贷款用途界面
 */
@Route(path = "/app/loanUse")
public class LoanUseActivity extends BaseActivity<LoanUsePresenter> implements LoanUseContract.View {

    @BindView(R.id.rv_loan_use)
    RecyclerView rvLoanUse;
    @BindView(R.id.title_use)
    CustomTitle mTitleUse;
    private UseComnAdapter useComnAdapter;

    private Bundle content;
    private String titleName;
    private InfoDataType infoDataType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoanUseComponent
                .builder()
                .appComponent(appComponent)
                .loanUseModule(new LoanUseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_loan_use;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must supply extras. If getExtras returns null, the getString call below
        // throws a NullPointerException.
        content = this.getIntent().getExtras();
        titleName = content.getString("titleName");
        mTitleUse.setTitle(titleName);

        // An absent key yields null, which is passed straight to the presenter. A value that is
        // not an InfoDataType makes this cast throw ClassCastException.
        infoDataType = (InfoDataType) content.getSerializable("dataSort");
        initRecylerlist(infoDataType);
    }

    private void initRecylerlist(InfoDataType infoDataType) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLoanUse.setLayoutManager(linearLayoutManager);
        useComnAdapter = new UseComnAdapter(this, mPresenter.getUseDatas(infoDataType));
        // A single Intent is shared by every click. Each click overwrites "dataInfo", but the
        // first click already finishes the activity.
        final Intent intent = new Intent();
        useComnAdapter.setOnUseClickListener(new UseComnAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(String content) {
                intent.putExtra("dataInfo", content);
                // The result must be set before killMyself calls finish, or the caller will not
                // receive the chosen item.
                LoanUseActivity.this.setResult(Activity.RESULT_OK, intent);
                LoanUseActivity.this.killMyself();
            }
        });
        rvLoanUse.setAdapter(useComnAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills rvLoanUse and mTitleUse through LoanUseActivity_ViewBinding. A view missing from
        // the window makes this bind throw.
        ButterKnife.bind(this);
    }
}
