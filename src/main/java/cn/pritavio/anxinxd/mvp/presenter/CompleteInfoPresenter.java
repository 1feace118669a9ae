/*
 * Drives a screen where the user completes several information sections for an order and then
 * submits it. init starts separate asynchronous queries for identity status, order detail,
 * contacts, the first-level info list and credit authorization. Each response updates a completion
 * flag or the list, then re-runs checkBtnEnable, which pushes one combined boolean through
 * checkCommitBtn so the view can enable submitting. The identity type code in the order detail
 * decides whether the employed or the self-employed work check runs, so the work flag waits on
 * queryOrderDetail. Credit authorization comes from a cached org code, a server org-code lookup or
 * an authorization query, and is pushed through checkAuthBtn.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.FirstInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.launcher.ARouter;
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

/**
 * Activity-scoped presenter; its state is written from response callbacks that all observe on the
 * Android main thread, so the fields below need no synchronization among those callbacks.
 */
@ActivityScope
public class CompleteInfoPresenter extends BasePresenter<CompleteInfoContract.Model, CompleteInfoContract.View> {
    /**
     * The four flags all start false, so the commit button stays disabled until each related check
     * reports true.
     */
    private boolean finishIdentity;
    private boolean finishWork;
    private boolean finishContact;
    private boolean isCreditAuth;
    /**
     * Index of the last tapped row in the first-level list, recorded by the row click listener.
     */
    private int dirPosition;
    private OrderDetail orderDetail;
    /**
     * Must be set through setOrderCode before init, because the order detail, contact, list and
     * commit calls all pass it.
     */
    private String orderCode;
    private ContactResBean contactResBean;
    /**
     * PublishSubject only delivers to current subscribers, so the view has to subscribe before
     * init or setters emit, or it misses those values.
     */
    private PublishSubject<Boolean> checkAuthBtn = PublishSubject.create();
    private PublishSubject<Boolean> checkCommitBtn = PublishSubject.create();
    private RCommonAdapter<FirstInfoBean> mFirstAdapter;
    /**
     * Allocated empty in init and later replaced by the server list; checkBtnEnable reads its
     * size, so init must run before any setter that calls checkBtnEnable.
     */
    private List<FirstInfoBean> mFirstBeans;
    /**
     * Cached in AppPreferences; the value "8100" sets credit auth to true without a server query.
     */
    private String orgCode;
    /**
     * Identity type code taken from the order detail; "0" selects the employed-work check,
     * anything else the self-employed one.
     */
    private String workType;

    /**
     * Credit auth feeds both the auth button and the commit rule, so both subjects are re-emitted.
     */
    public void setCreditAuth(boolean creditAuth) {
        isCreditAuth = creditAuth;
        checkAuthBtn();
        checkBtnEnable();
    }

    @Inject
    public CompleteInfoPresenter(CompleteInfoContract.Model model, CompleteInfoContract.View rootView) {
        super(model, rootView);
    }

    public PublishSubject<Boolean> getCheckAuthBtn() {
        return checkAuthBtn;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public String getWorkType() {
        return workType;
    }

    public PublishSubject<Boolean> getCheckCommitBtn() {
        return checkCommitBtn;
    }

    /**
     * Each completion setter re-runs checkBtnEnable so the commit button reflects the newest flag.
     */
    public void setFinishIdentity(boolean finishIdentity) {
        this.finishIdentity = finishIdentity;
        checkBtnEnable();
    }

    public void setFinishWork(boolean finishWork) {
        this.finishWork = finishWork;
        checkBtnEnable();
    }

    public void setFinishContact(boolean finishContact) {
        this.finishContact = finishContact;
        checkBtnEnable();
    }

    public int getDirPosition() {
        return dirPosition;
    }

    public boolean isFinishIdentity() {
        return finishIdentity;
    }

    public boolean isFinishWork() {
        return finishWork;
    }

    public boolean isFinishContact() {
        return finishContact;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public ContactResBean getContactResBean() {
        return contactResBean;
    }

    public List<FirstInfoBean> getFirstBeans() {
        return mFirstBeans;
    }

    public RCommonAdapter<FirstInfoBean> getmFirstAdapter() {
        return mFirstAdapter;
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Drops the injected references after the base cleanup so this activity-scoped presenter stops
     * holding the application, manager and loader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The list is allocated first because the setters and responses below call checkBtnEnable; the
     * five queries run concurrently and may finish in any order.
     */
    public void init() {
        mFirstBeans = new ArrayList<>();
        isFinishedIdInfo();
        queryOrderDetail();
        queryOrderContact();
        queryFirstInfoList();
        hasCreditAuth();
    }

    public void checkAuthBtn() {
        checkAuthBtn.onNext(isCreditAuth);
    }

    /**
     * Example: two rows, one with isRequired "D00001" and completeStatus 0, the other with a
     * different isRequired; the first row sets hasUpFinish false and the loop stops, so false is
     * emitted whatever the other flags are. Rows without "D00001" never block, and an empty list
     * counts as unfinished.
     */
    public void checkBtnEnable() {
        boolean hasUpFinish = true;
        if (mFirstBeans.size() != 0) {
            for (FirstInfoBean dir : mFirstBeans) {
                if (dir.getIsRequired().equals("D00001") && dir.getCompleteStatus() == 0) {
                    hasUpFinish = false;
                    break;
                }
            }
        } else {
            hasUpFinish = false;
        }
        checkCommitBtn.onNext(finishContact && finishIdentity && finishWork && hasUpFinish && isCreditAuth);
    }

    /**
     * Created once and reused on later calls even with another context; it is built around the
     * list reference present at that moment, and queryFirstInfoList later swaps in the server list
     * through updateList.
     */
    public RCommonAdapter getFistAdapter(Context context) {
        if (mFirstAdapter == null) {
            mFirstAdapter = new RCommonAdapter<FirstInfoBean>(context, R.layout.item_up_info, mFirstBeans) {
                @Override
                public void convert(RCommonViewHolder holder, FirstInfoBean firstInfo, int position) {
                    AppListCellView acvFirst = holder.getView(R.id.acv_item_up_info);
                    acvFirst.setTitle(firstInfo.getResourceName());
                    // completeStatus 1 shows a completed value in the hint color; any other status
                    // shows a prompt hint in the theme color.
                    if (firstInfo.getCompleteStatus() == 1) {
                        acvFirst.setValue("已完成");
                        acvFirst.setValueColor(context.getResources().getColor(R.color.hint_input_color));
                    } else {
                        acvFirst.setHint("去完成");
                        acvFirst.setValueColor(context.getResources().getColor(R.color.themeColor));
                    }
                    // The listener is replaced on every bind, so a recycled row always reports the
                    // item and position from its latest bind.
                    acvFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored before notifying the view so getDirPosition reports the
                            // tapped row.
                            dirPosition = position;
                            mRootView.onDoSecondInfo(firstInfo, position);
                        }
                    });
                }
            };
        }
        return mFirstAdapter;
    }

    /**
     * Called only from queryOrderDetail after workType is set; "0" runs the employed check and any
     * other code the self-employed check.
     */
    void showWorkOrSelf() {
        if (workType.equals("0")) {
            //显示雇佣信息item
            isFinishedWork();
        } else {
            //显示自由职业item
            isFinishedSelfWork();
        }
    }

    /**
     * RetryWithDelay(2, 1) retries a failed request up to twice, one second apart; on success the
     * view is told first and then the flag is set, on a failed response only the message is shown
     * and the flag keeps its value, and a null response is ignored.
     */
    public void isFinishedWork() {//判断工作信息是否完成
        mModel.isFinishedWork()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                mRootView.onFinishWork(rsp.getData());
                                setFinishWork(rsp.getData());//设置信息完成状态
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as isFinishedWork against the self-employed endpoint, and it writes the same
     * finishWork flag, so either path feeds the commit rule identically.
     */
    public void isFinishedSelfWork() {//判断工作信息是否完成
        mModel.isFinishedSelfWork()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                mRootView.onFinishWork(rsp.getData());
                                setFinishWork(rsp.getData());//设置信息完成状态
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Three paths: a cached "8100" grants auth at once, any other cached code asks the server
     * through hasAuthSZ, and a null or empty cache fetches the org code first through queryOrg,
     * which then takes the same branch.
     */
    private void hasCreditAuth() {
        orgCode = AppPreferences.shareInstance().getOrgCodeString();
        if (!TextUtils.isEmpty(orgCode)) {
            if (orgCode.equals("8100")) {
                setCreditAuth(true);
            } else {
                hasAuthSZ();
            }
        } else {
            queryOrg();
        }
    }

    /**
     * 查询授权信息
     */
    private void hasAuthSZ() {
        // The server's boolean becomes isCreditAuth through setCreditAuth; on a failed response
        // the flag stays as it was.
        mModel.hasAuthSZ()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                setCreditAuth(rsp.getData());
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    public void isFinishedIdInfo() {//判断身份信息是否完成
        // Identity check: success notifies the view and stores the returned boolean as
        // finishIdentity; a failed response only shows its message.
        mModel.isFinishedIdInfo()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                mRootView.onFinishIdInfo(rsp.getData());
                                setFinishIdentity(rsp.getData());//设置信息完成状态
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * getFistAdapter must have been called before this response arrives, because mFirstAdapter is
     * used directly; checkBtnEnable runs on the new list before the adapter redraws.
     */
    public void queryFirstInfoList() {
        mModel.getFirstInfos(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FirstInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<FirstInfoBean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                mFirstBeans = rsp.getData();
                                checkBtnEnable();
                                mFirstAdapter.updateList(mFirstBeans);
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The contact flag is only ever set to true, when completeStatus equals "1"; any other value
     * leaves it unchanged, and onGetContactSuccess lets the view read getContactResBean.
     */
    public void queryOrderContact() {
        mModel.getContactList(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContactResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContactResBean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                contactResBean = rsp.getData();
                                if (contactResBean.getCompleteStatus().equals("1")) {
                                    setFinishContact(true);
                                }
                                mRootView.onGetContactSuccess();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the queries there is no retryWhen, so a failed submit is reported once through the
     * error handler rather than re-sent.
     */
    public void commitOrder() {
        mModel.commitOrder(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCode> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                // The update event is posted before navigating and closing, so
                                // subscribers to the "UpdateOrder" tag can refresh while this
                                // screen finishes.
                                postOrderUpdateMessage();
                                ARouter.getInstance().build("/app/applySuccess").navigation();
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posted with the tag "UpdateOrder"; only EventBus subscribers registered for that tag and
     * type receive it.
     */
    private void postOrderUpdateMessage() {
        UpdateOrderTag updateOrderTag = new UpdateOrderTag();
        updateOrderTag.setUpdate(true);
        EventBus.getDefault().post(updateOrderTag, "UpdateOrder");
    }


    /**
     * Stores the detail and derives workType before showWorkOrSelf, so the work completion query
     * always starts after this response.
     */
    public void queryOrderDetail() {
        mModel.queryOrderDetail(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetail> rsp) {
                        if (rsp.getSuccess()) {
                            orderDetail = rsp.getData();
                            workType = orderDetail.getIdentityTypeCode();
                            showWorkOrSelf();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询机构代码
     */
    public void queryOrg() {
        // The fetched code is cached in AppPreferences so later hasCreditAuth calls skip this
        // lookup; the "8100" check then matches hasCreditAuth.
        mModel.queryOrg()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                orgCode = rsp.getData();
                                AppPreferences.shareInstance().setOrgCodeString(orgCode);
                                if (orgCode.equals("8100")) {
                                    setCreditAuth(true);
                                } else {
                                    hasAuthSZ();
                                }
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
