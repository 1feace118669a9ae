/*
 * Lists the user's loan applications in a refreshable, pageable list whose data is owned by
 * ApplyRecordPresenter. The adapter draws the presenter's list, and presenter callbacks end the
 * pull-refresh and load-more states and redraw the list. Row buttons for cancelling an application
 * or a signing open a confirm dialog, which hands the row's order code to the presenter. Events
 * tagged UpdateOrder or UpdateRecentOrder reload the list.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.di.component.DaggerApplyRecordComponent;
import cn.pritavio.anxinxd.di.module.ApplyRecordModule;
import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import cn.pritavio.anxinxd.mvp.presenter.ApplyRecordPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.DividerItemDecoration;
import cn.pritavio.anxinxd.mvp.ui.adapter.RecordAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/applyRecord")
public class ApplyRecordActivity extends AppActivity<ApplyRecordPresenter> implements ApplyRecordContract.View {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Created once in initView with the presenter's list, and given the presenter's current list
     * again in updateListView.
     */
    private RecordAdapter mAdapter;

    /**
     * Each dialog is created on its first use and kept; cancelDialog serves signing cancellations.
     */
    private TextTipDialog tipDialog;
    private TextTipDialog cancelDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyRecordComponent
                .builder()
                .appComponent(appComponent)
                .applyRecordModule(new ApplyRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_record; //视图布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The private no-argument initView, not the layout-returning override, which has already
        // supplied the layout.
        initView();
        // Lets the presenter switch load-more on and off, and applies each change on the UI
        // thread.
        mPresenter.getCanLoadMoreSubject().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(canLoadMore -> recyclerView.setLoadingMoreEnabled(canLoadMore));

    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_product_divide));
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with whatever the presenter's list holds at this point; later data
        // reaches it only through updateListView.
        mAdapter = new RecordAdapter(this, R.layout.item_recent_apply, mPresenter.getDataList());
        mAdapter.setOnCancleOrderListener(new RecordAdapter.OnCancelOrderListener() {
            @Override
            public void onCancelOrder(String orderCode, int position) {
                // The dialog is built once; each tap sets its confirm listener to this tap's
                // orderCode.
                if (tipDialog == null) {
                    tipDialog = new TextTipDialog(ApplyRecordActivity.this, true);
                    tipDialog.setTitle("提示");
                    tipDialog.setContent("确定取消申请？");
                }
                tipDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.cancelOrder(orderCode);
                    }
                });
                tipDialog.show();
            }

            @Override
            public void onCancelSign(String orderCode, int position) {
                // Same as above: confirm uses the orderCode of this tap.
                if (cancelDialog == null) {
                    cancelDialog = new TextTipDialog(ApplyRecordActivity.this, true);
                    cancelDialog.setTitle("提示");
                    cancelDialog.setContent("确定取消签约？");
                }
                cancelDialog.setOnConfirmListener(() -> mPresenter.cancelSign(orderCode));
                cancelDialog.show();
            }
        });

        // Load-more starts enabled here until the presenter's subject emits otherwise.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, while the first load at the end of this method
                // passes true.
                mPresenter.refreshData(false);

            }

            @Override
            public void onLoadMore() {
                // The load-more call reaches the presenter only while isHasMore reports more
                // pages.
                if (mPresenter.isHasMore()) {
                    mPresenter.loadMoreData();
                }
            }
        });
        // Starts the first load once the adapter and listeners are in place, so its results have a
        // list to land in.
        mPresenter.refreshData(true);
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
     * Any event posted with this tag reloads the list the same way as a pull-to-refresh.
     */
    @Subscriber(tag = "UpdateOrder")
    public void onUpdateOrder(UpdateOrderTag tag) {
        mPresenter.refreshData(false);
    }
    /**
     * Handles a second tag with the same quiet reload.
     */
    @Subscriber(tag = "UpdateRecentOrder")
    public void onRecentOrder(UpdateOrderTag tag){
        mPresenter.refreshData(false);
    }

    @Override
    public void endRefresh() {
        // Ends the pull-to-refresh header state once the presenter's refresh completes.
        recyclerView.refreshComplete();
    }

    @Override
    public void endLoadMore() {
        recyclerView.loadMoreComplete();
    }

    @Override
    public void updateListView() {
        // Hands the adapter the presenter's current list, which replaces the rows.
        mAdapter.updateList(mPresenter.getDataList());
    }
}
