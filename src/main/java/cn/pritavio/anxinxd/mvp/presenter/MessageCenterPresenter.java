/*
 * Pages through the user's message list for the message center and keeps every loaded item in
 * dataList for the view to render. init must run first, because it builds the request with the
 * stored user id and a page size of 20. refreshData restarts from page 1 and replaces the list,
 * and loadMoreData appends the page held in currentPage. After each successful page, hasMore is
 * recomputed from the reported total and pushed through canLoadMoreSubject.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.MessageCenterContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageInfo;
import cn.pritavio.anxinxd.mvp.model.entity.MessageReq;
import cn.pritavio.anxinxd.mvp.model.entity.MessageRes;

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

@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private MessageReq messageReq;
    /**
     * Public and never read in this class; it holds whatever index the caller assigns.
     */
    public int selectedIndex;

    /**
     * The next page to request: it starts at 1, is reset by refreshData, and advances by one after
     * each successful response, even one without a list.
     */
    private int currentPage = 1;
    private final int PAGE_SIZE = 20;
    private boolean hasMore = true;

    /**
     * getDataList hands out this same list object, so clearing and appending here change what the
     * view shows once updateListView is called.
     */
    private List<MessageInfo> dataList = new ArrayList<>();
    private PublishSubject<Boolean> canLoadMoreSubject = PublishSubject.create();


    public boolean isHasMore() {
        return hasMore;
    }

    public List<MessageInfo> getDataList() {
        return dataList;
    }

    public PublishSubject<Boolean> getCanLoadMoreSubject() {
        return canLoadMoreSubject;
    }

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void init() {
        messageReq = new MessageReq();
        messageReq.setUniqueId(AppPreferences.shareInstance().getUserIdString());
        messageReq.setPageSize(PAGE_SIZE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void refreshData(boolean showLoading) {
        // hasMore is reset and emitted before the request, so the view can re-enable loading more
        // while the refresh is still running.
        currentPage = 1;
        hasMore = true;
        canLoadMoreSubject.onNext(hasMore);

        messageReq.setPageNum(currentPage);
        mModel.queryMessageList(messageReq)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Callers can pass false to skip the loading indicator; endRefresh and
                    // hideLoading still both run when the request completes, fails or is disposed.
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                }
                )
                .doFinally(() -> {
                            mRootView.endRefresh();
                            mRootView.hideLoading();
                        }
                 )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageRes>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MessageRes> rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // The old items are cleared only on success, so a failed refresh keeps
                            // the previous list.
                            dataList.clear();
                            currentPage++;
                            if (rsp.getData() != null && rsp.getData().getList() != null) {
                                dataList.addAll(rsp.getData().getList());
                                // Example: a total of 45 gives hasMore true after the first 20
                                // items and after 40, and false once all 45 are loaded.
                                hasMore = rsp.getData().getTotal() > dataList.size();
                                canLoadMoreSubject.onNext(hasMore);
                                mRootView.updateListView();
                            }
                            // The list was cleared above, so both an empty page and missing data
                            // lead to onNoMessage.
                            if (dataList.size() == 0) {
                                mRootView.onNoMessage();
                            }
                        }
                    }
                });
    }

    public void loadMoreData() {
        // No loading indicator is shown here; only endLoadMore runs when the request ends. hasMore
        // is not checked, so the caller decides when to stop asking.
        messageReq.setPageNum(currentPage);
        mModel.queryMessageList(messageReq)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.endLoadMore())
                .compose(RxLifecycleUtils.<BaseResponse<MessageRes>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageRes>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MessageRes> rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // A failed page leaves currentPage unchanged, so the next loadMoreData
                            // requests the same page again.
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
}
