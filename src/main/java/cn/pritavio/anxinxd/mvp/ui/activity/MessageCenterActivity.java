/*
 * Shows the user's messages as a paged list with pull-to-refresh. The adapter is built on the
 * presenter's data list and redraws from it whenever the presenter calls updateListView. The
 * presenter closes the refresh and load-more indicators through endRefresh and endLoadMore, and
 * its canLoadMore stream turns load-more on and off. Tapping a row stores its index in the
 * presenter and opens the detail screen for a result; a RESULT_OK return updates that row's read
 * status locally without reloading.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerMessageCenterComponent;
import cn.pritavio.anxinxd.di.module.MessageCenterModule;
import cn.pritavio.anxinxd.mvp.contract.MessageCenterContract;
import cn.pritavio.anxinxd.mvp.presenter.MessageCenterPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.MessageCenterAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.XRecylerWithEmpty;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc:  消息中心, 分页加载, 点击查看详情后标记为已读
 * </pre>
 */
@Route(path = "/app/messageCenter")
public class MessageCenterActivity extends AppActivity<MessageCenterPresenter> implements MessageCenterContract.View {
    /**
     * Lets onActivityResult ignore results meant for other requests.
     */
    private static final int REQUEST_DETAIL = 1;

    @BindView(R.id.xrlv_message)
    XRecylerWithEmpty mRlvMessage;
    @BindView(R.id.tv_message_empty)
    TextView mTvEmpty;
    private MessageCenterAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // init runs before the presenter's data list is handed to the adapter.
        mPresenter.init();
        mRlvMessage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageCenterAdapter(this, mPresenter.getDataList());
        // 查看详情, 返回时把该条标记为已读
        mAdapter.setOnMessageClickListener((id, position) -> {
            // Stored so onActivityResult can still find the row when the detail screen returns no
            // "position" extra.
            mPresenter.selectedIndex = position;
            ARouter.getInstance().build("/app/messageDetail")
                    .withInt("messageId", id)
                    .withInt("position", position)
                    .navigation(this, REQUEST_DETAIL);
        });
        mRlvMessage.setAdapter(mAdapter);
        mRlvMessage.setPullRefreshEnabled(true);
        mRlvMessage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, unlike the first load at the end of initData,
                // which passes true.
                mPresenter.refreshData(false);
            }

            @Override
            public void onLoadMore() {
                // While the presenter reports no further page, load-more requests are not
                // forwarded.
                if (mPresenter.isHasMore()) {
                    mPresenter.loadMoreData();
                }
            }
        });
        // observeOn makes the list view change on the main thread, whatever thread the subject
        // emits on.
        mPresenter.getCanLoadMoreSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canLoadMore -> mRlvMessage.setLoadingMoreEnabled(canLoadMore));
        // Called last, after the adapter, listener and subscription are set, so the first response
        // has a list to fill and the load-more switch is already observed.
        mPresenter.refreshData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen closed with RESULT_OK changes the list; any other return leaves the
        // row as it was.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            // Example: tapping row 3 sets selectedIndex to 3, so if the result carries no
            // "position", row 3 is still the one changed.
            int position = data.getIntExtra("position", mPresenter.selectedIndex);
            mPresenter.getDataList().get(position).setReadStatus("1");
            // The adapter gets the list again so the changed row is redrawn.
            mAdapter.updateData(mPresenter.getDataList());
        }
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
    public void updateListView() {
        mAdapter.updateData(mPresenter.getDataList());
    }

    @Override
    public void endLoadMore() {
        mRlvMessage.loadMoreComplete();
    }

    @Override
    public void endRefresh() {
        mRlvMessage.refreshComplete();
    }

    @Override
    public void onNoMessage() {
        // The empty-state text is attached only when the presenter reports that there are no
        // messages.
        mRlvMessage.setEmptyView(mTvEmpty);
    }
}
