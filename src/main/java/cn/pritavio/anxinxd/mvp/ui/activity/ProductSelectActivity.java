/*
 * Lists products and sends the one the user taps to the loan form through ARouter. initData first
 * copies the intent extras onto the presenter, so the click handler reads the edit flag and order
 * code from there. It then hands the presenter's getDataList() to the adapter and starts the
 * query. refreshDataList only notifies the adapter, so the list the presenter fills must be the
 * one the adapter was given. A post under "closeProduct" closes the screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerProductSelectComponent;
import cn.pritavio.anxinxd.di.module.ProductSelectModule;
import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.presenter.ProductSelectPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.ProductPickAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * 选择产品. A tapped product opens the loan form with it; in edit mode ("isEdit") the order being
 * edited goes along. Closed when the loan form posts "closeProduct" after saving.
 */
@Route(path = "/app/selectProduct")
public class ProductSelectActivity extends AppActivity<ProductSelectPresenter> implements ProductSelectContract.View {

    @BindView(R.id.rlv_product)
    RecyclerView mRlvProduct;
    private ProductPickAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductSelectComponent
                .builder()
                .appComponent(appComponent)
                .productSelectModule(new ProductSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set before queryProductList runs at the end of this method. Without the extras, isEdit
        // is false and both codes are null, because getStringExtra returns null for a missing key.
        mPresenter.isEdit = getIntent().getBooleanExtra("isEdit", false);
        mPresenter.orderCode = getIntent().getStringExtra("orderCode");
        mPresenter.productCode = getIntent().getStringExtra("productCode");

        mRlvProduct.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductPickAdapter(this, R.layout.item_product_pick, mPresenter.getDataList());
        // position indexes the presenter's list, so that list must not change between binding a
        // row and tapping it. The order code goes along only in edit mode; otherwise the bundle
        // carries just the product.
        mAdapter.setOnChoiceProductListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("product", mPresenter.getDataList().get(position));
            if (mPresenter.isEdit) {
                bundle.putBoolean("isEdit", true);
                bundle.putString("orderCode", mPresenter.orderCode);
            }
            ARouter.getInstance().build("/app/applyLoan").with(bundle).navigation();
        });
        mRlvProduct.setAdapter(mAdapter);
        // Called last, once the adapter is attached, so the refreshDataList callback always finds
        // an adapter to notify.
        mPresenter.queryProductList();
    }

    @Override
    public void refreshDataList() {
        mAdapter.notifyDataSetChanged();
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

    /**
     * The loan form posts an empty string under this tag once the order is saved.
     */
    @Subscriber(tag = "closeProduct")
    public void onClose(String closeTag) {
        // The posted string is never read, so any post under the tag closes the screen.
        killMyself();
    }
}
