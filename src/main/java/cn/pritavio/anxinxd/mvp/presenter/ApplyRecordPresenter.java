/*
 * Pages through the user's order list and keeps the loaded orders in dataList, which the view
 * reads through getDataList after updateListView. refreshData reloads page 1 and replaces the
 * list, while loadMoreData appends the page held in currentPage. Both set hasMore to whether the
 * server total exceeds the rows held and publish it through canLoadMoreSubject. Cancelling an
 * order or a signing reloads the list and posts an UpdateOrderTag under the tag
 * "UpdateRecentOrder" on EventBus so other subscribers can refresh as well.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfoList;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ApplyRecordPresenter extends BasePresenter<ApplyRecordContract.Model, ApplyRecordContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    /**
     * getDataList returns this same instance, so any holder of it sees the changes before
     * updateListView is called.
     */
    private List<OrderInfo> dataList = new ArrayList<>();
    private PublishSubject<Boolean> canLoadMoreSubject = PublishSubject.create();
    /**
     * The next page loadMoreData requests; pages count from 1.
     */
    private int currentPage = 1;       //当前页数
    private final int PAGE_SIZE = 20;
    /**
     * Starts true so load-more is allowed before the first response.
     */
    private boolean hasMore = true;

    public List<OrderInfo> getDataList() {
        return dataList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public PublishSubject<Boolean> getCanLoadMoreSubject() {
        return canLoadMoreSubject;
    }

    @Inject
    public ApplyRecordPresenter(ApplyRecordContract.Model model, ApplyRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 刷新
     */
    public void refreshData(boolean showLoading) {
        // Resetting hasMore first and emitting true re-enables load-more in the view before the
        // reload finishes. currentPage is reset only once page 1 has loaded.
        hasMore = true;
        canLoadMoreSubject.onNext(hasMore);
        mModel.queryOrderList(1, PAGE_SIZE)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    // Runs on success, error or disposal, and calls endRefresh and hideLoading
                    // even when showLoading was false.
                    mRootView.endRefresh();
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderInfoList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderInfoList> rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // Cleared only on a successful response, so a failed refresh keeps the
                            // old rows.
                            dataList.clear();
                            currentPage = 2; // page 1 has loaded, so more starts at page 2
                            // When the data or its list is null, the list stays empty and hasMore
                            // keeps the true set at the start of the refresh.
                            if (rsp.getData() != null && rsp.getData().getList() != null) {
                                dataList.addAll(rsp.getData().getList());  //设置新数据
                                // Example with a total of 45 and pages of 20: the refresh holds 20
                                // rows, so hasMore is true; the next two loads bring 40 and then
                                // 45 rows, and at 45 hasMore turns false.
                                hasMore = rsp.getData().getTotal() > dataList.size();  //判断是否有更多
                                canLoadMoreSubject.onNext(hasMore);
                            }
                            mRootView.updateListView();  //刷新界面
                        }

                    }
                });
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        // No loading dialog here; only endLoadMore runs when the call ends.
        mModel.queryOrderList(currentPage, PAGE_SIZE)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.endLoadMore())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderInfoList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderInfoList> rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // The page advances on every successful response, even one without a
                            // list.
                            currentPage++;
                            if (rsp.getData() != null && rsp.getData().getList() != null) {
                                dataList.addAll(rsp.getData().getList());
                                hasMore = rsp.getData().getTotal() > dataList.size();
                                canLoadMoreSubject.onNext(hasMore);
                                mRootView.updateListView();
                            }
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderCode) {
        mModel.cancelOrder(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            // refreshData only starts its request, so the reloaded list arrives
                            // after the event has been posted.
                            refreshData(true);
                            EventBus.getDefault().post(new UpdateOrderTag(), "UpdateRecentOrder");
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消规则签署
     */
    public void cancelSign(String orderCode) {
        mModel.cancelSign(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            // Posts the event before starting the reload, the reverse of
                            // cancelOrder; both happen in the same callback.
                            EventBus.getDefault().post(new UpdateOrderTag(), "UpdateRecentOrder");
                            refreshData(true);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
