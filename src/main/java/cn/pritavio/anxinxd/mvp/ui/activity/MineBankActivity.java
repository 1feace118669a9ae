/*
 * Lists the user's bank cards and lets the user add one through the "/app/addBank" route. When
 * opened with selectBank set, it returns a tapped card to its caller. The presenter owns the list:
 * the adapter is built on getBankList(), and after queryBankList the presenter calls onBankSuccess
 * to refresh the adapter or onNoBank to show the empty layout. Adding a card is started for a
 * result, and a reported success runs the query again.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerMineBankComponent;
import cn.pritavio.anxinxd.di.module.MineBankModule;
import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.presenter.MineBankPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.BankAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import cn.pritavio.anxinxd.mvp.ui.widget.XRecylerWithEmpty;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 *     desc:  我的银行卡
 * </pre>
 */

@Route(path = "/app/mineBank")
public class MineBankActivity extends AppActivity<MineBankPresenter> implements MineBankContract.View {

    @BindView(R.id.xrlv_mine_bank)
    XRecylerWithEmpty mRlvMineBank;//我的银行卡
    @BindView(R.id.title_bank)
    CustomTitle mTitleBank;//标题栏
    @BindView(R.id.ll_content)
    LinearLayout llContent;//可见view

    @BindView(R.id.ll_bank_empty)
    LinearLayout llBankEmpty;
    private BankAdapter mAdapter;
    /**
     * Read once in initData; while false, taps on a card do nothing.
     */
    private boolean selectBank;
    /**
     * Request code for the add-bank screen, matched again in onActivityResult.
     */
    private final int REQUEST_ADD_BANK = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineBankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineBankModule(new MineBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_bank; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectBank = getIntent().getBooleanExtra("selectBank",false);
        //标题栏
        mTitleBank.setOnRightClick(new CustomTitle.OnRightClick() {
            @Override
            public void onRightClick() {
                // Started for a result so that onActivityResult learns whether a card was added.
                ARouter.getInstance().build("/app/addBank").navigation(MineBankActivity.this, REQUEST_ADD_BANK);
            }
        });
        // The adapter is created before the query starts so that onBankSuccess never finds
        // mAdapter null.
        initReclerView();
        mPresenter.queryBankList(); //请求列表
    }

    private void initReclerView() {
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRlvMineBank.setLayoutManager(linearLayoutManager);

        // The adapter starts with the presenter's current list, which may still be empty until the
        // query returns.
        mAdapter = new BankAdapter(this, R.layout.item_bank, mPresenter.getBankList());
        mRlvMineBank.setAdapter(mAdapter);
        mAdapter.setOnBankClickListener(new BankAdapter.OnBankClickListener() {
            @Override
            public void onBankClick(BankInfo bankInfo) {
                // In select mode the tapped card goes back under "bankInfo" with RESULT_OK and the
                // screen closes; otherwise the tap is ignored.
                if (selectBank){
                    Intent intent = new Intent();
                    intent.putExtra("bankInfo",bankInfo);
                    setResult(Activity.RESULT_OK, intent);
                    killMyself();
                }
            }
        });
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

    @Override
    public void onBankSuccess() {
        mRlvMineBank.setVisibility(View.VISIBLE);
        // Replaces the adapter's contents with the list the query has just filled in the
        // presenter.
        mAdapter.updateList(mPresenter.getBankList());
    }

    @Override
    public void onNoBank() {
        // Hands the empty-state layout to the list view when the query finds no cards.
        mRlvMineBank.setEmptyView(llBankEmpty);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add-bank request with "tieSuccess" true reloads the list; a
        // cancelled or failed add leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_BANK) {
                boolean tieSuccess = data.getBooleanExtra("tieSuccess", false);
                if (tieSuccess){
                    mPresenter.queryBankList();
                }
            }
        }
    }
}
