/*
 * Shows a loan's monthly repayment using only values passed in the intent; nothing is loaded here.
 * initData writes the total amount and interest, then uses payWay to pick one of two mutually
 * exclusive panels. When payWay is "A01", a single repayAmount is shown; otherwise a list is built
 * from the "repayPlans" parcelable list, one row per period. The injected presenter is never
 * called here, and showLoading and hideLoading do nothing.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.di.component.DaggerMonthRepayComponent;
import cn.pritavio.anxinxd.di.module.MonthRepayModule;
import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;
import cn.pritavio.anxinxd.mvp.model.entity.RepayPlan;
import cn.pritavio.anxinxd.mvp.presenter.MonthRepayPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.DividerItemDecoration;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * <pre>
 *     desc:  月还款页面
 * </pre>
 */

@Route(path = "/app/monthRepay")
public class MonthRepayActivity extends BaseActivity<MonthRepayPresenter> implements MonthRepayContract.View {

    @BindView(R.id.rlv_month_repay)
    RecyclerView rlvMonthRepay;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_interest)
    TextView tvTotalInterest;
    @BindView(R.id.tv_repay_amount)
    TextView tvRepayAmount;
    @BindView(R.id.rl_same_interest)
    RelativeLayout rlSameInterest;


    private RCommonAdapter<RepayPlan> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonthRepayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .monthRepayModule(new MonthRepayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_month_repay; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTotalAmount.setText(getIntent().getStringExtra("totalAmount"));
        // The raw interest string is wrapped in fixed text, for example "350" gives 含总利息月350元.
        tvTotalInterest.setText("含总利息月"+getIntent().getStringExtra("totalInterest")+"元");
        // Any payWay other than "A01" goes to the per-period list.
        if (getIntent().getStringExtra("payWay").equals("A01")){
            rlSameInterest.setVisibility(View.VISIBLE);
            // Each branch shows its own panel and hides the other, so only one is ever visible.
            rlvMonthRepay.setVisibility(View.GONE);
            tvRepayAmount.setText(getIntent().getStringExtra("repayAmount"));
        }else {
            showRecylerview();
        }
    }
    private void showRecylerview() {
        // Held in a final local so the adapter's convert can read its size for every row.
        final List<RepayPlan> list = getIntent().getParcelableArrayListExtra("repayPlans");
        rlSameInterest.setVisibility(View.GONE);
        rlvMonthRepay.setVisibility(View.VISIBLE);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rlvMonthRepay.setLayoutManager(linearLayoutManager);
        rlvMonthRepay.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 0));
        adapter = new RCommonAdapter<RepayPlan>(this, R.layout.item_repay_month, list) {
            @Override
            public void convert(RCommonViewHolder holder, RepayPlan repayPlan, int position) {
                holder.setText(R.id.tv_period_number, repayPlan.getSterm());
                // Each row shows its period number followed by the plan count, so with 12 plans
                // the row for period 3 reads 3 and "/12期".
                holder.setText(R.id.tv_total_period, "/"+list.size()+"期");
                holder.setText(R.id.tv_amount, repayPlan.getRepayAmount());
            }
        };
        rlvMonthRepay.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate has run.
        ButterKnife.bind(this);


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
}
