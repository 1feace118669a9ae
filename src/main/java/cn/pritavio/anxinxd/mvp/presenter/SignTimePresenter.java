/*
 * Drives an appointment screen in three network steps. It loads the dates a point accepts and
 * turns them into calendar days, then loads the time periods for a chosen date, then books a
 * chosen period for an order. Callers set pointid before getDateList, signDate before
 * queryTimeList, and orderCode plus signingPeriodId before makeAppoint. Each request retries,
 * shows and hides loading on the main thread, and is bound to the view's lifecycle. Setters for
 * the date, period and edit flag push a fresh enable/disable value through checkBtnEnble. A
 * successful booking posts EventBus notices so other screens can refresh or close.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDate;
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SignTimePresenter extends BasePresenter<SignTimeContract.Model, SignTimeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the last time-period data from queryTimeList; it stays null until a successful
     * response arrives and may be null or empty afterwards.
     */
    private List<SignTime> timeLsit;
    private List<SignDate> dateLsit;

    private Date currentDate;
    private String signDate;
    /**
     * Zero means no period has been chosen yet; checkBtnEnble treats it as unset.
     */
    private int signingPeriodId;
    private int pointid;
    private boolean isEdit, isUpdate;
    private String orderCode;

    /**
     * Filled only by changeCalendarByString, which appends and never clears, so each successful
     * getDateList adds its dates again.
     */
    private List<CalendarDay> calenDayList = new ArrayList<>();

    /**
     * A PublishSubject does not replay, so only subscribers attached before an emission receive
     * it; the value pushed from the constructor reaches nobody who subscribes later.
     */
    private PublishSubject<Boolean> checkBtnEnble = PublishSubject.create();


    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // isEdit is not part of the enable rule; the call just re-emits the current state for the
        // view.
        checkBtnEnble();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    @Inject
    public SignTimePresenter(SignTimeContract.Model model, SignTimeContract.View rootView) {
        super(model, rootView);
        checkBtnEnble();
    }

    public List<CalendarDay> getCalenDayList() {
        return calenDayList;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public PublishSubject<Boolean> getCheckBtnEnble() {
        return checkBtnEnble;
    }

    public void setSigningPeriodId(int signingPeriodId) {
        this.signingPeriodId = signingPeriodId;
        checkBtnEnble();
    }

    public List<SignTime> getTimeLsit() {
        return timeLsit;
    }

    public List<SignDate> getDateLsit() {
        return dateLsit;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
        checkBtnEnble();
    }

    public String getSignDate() {
        return signDate;
    }

    public void setPointid(int pointid) {
        this.pointid = pointid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter no longer references app-wide objects
        // once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    void checkBtnEnble() {
        // Enabled only when both are set. An empty date with period 5 gives false, and a set date
        // with period 0 also gives false.
        checkBtnEnble.onNext(!TextUtils.isEmpty(signDate) && signingPeriodId != 0);
    }

    /**
     * 签到点签到可签日期
     */
    public void getDateList() {
        Observable<BaseListResponse<SignDate>> baseListObservable = mModel.getPointDateList(pointid);
        // RetryWithDelay resubscribes up to two more times with a delay before the error reaches
        // mErrorHandler.
        baseListObservable.retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SignDate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<SignDate> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            dateLsit = baseResponse.getData();
                            // A successful but empty or null list shows nothing and skips
                            // onDateSuccess, so the view gets no signal in that case.
                            if (dateLsit != null && dateLsit.size() > 0) {
                                //将可签日期放入日历
                                try {
                                    // A parse failure stops the loop at the bad entry, but days
                                    // added before it remain and onDateSuccess still runs.
                                    changeCalendarByString();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mRootView.onDateSuccess();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询可选的时间段
     */
    public void queryTimeList() {
        // Sends signDate exactly as last set, so queryTimeList should follow setSignDate.
        Observable<BaseListResponse<SignTime>> baseResponseObservable = mModel.getPointTimeList(signDate, this.pointid);
        baseResponseObservable.retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SignTime>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<SignTime> rsp) {
                        if (rsp.getSuccess()) {
                            timeLsit = rsp.getData();
                            if (timeLsit != null && timeLsit.size() > 0) {
                                // Only a non-empty list counts as success; an empty one falls
                                // through to a message.
                                mRootView.onTimeSuccess();
                            } else {
                                if (!TextUtils.isEmpty(rsp.getMsg())) {
                                    mRootView.showMessage(rsp.getMsg());
                                } else {
                                    // Used when the server reports success with no periods and no
                                    // message of its own.
                                    mRootView.showMessage("该日期暂无可选时间段");
                                }
                            }
                        } else {
                            // A failure with an empty message is dropped silently.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 预约时间
     */
    public void makeAppoint() {
        // Books signingPeriodId against orderCode; both must already be set, because nothing here
        // checks them.
        Observable<BaseResponse> makeAppoint = mModel.makeAppoint(orderCode, signingPeriodId);
        makeAppoint.retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The refresh notice is posted before the view's success callback, so
                            // listeners hear of the change before this screen reacts.
                            postOrderUpdateMessage();
                            // 关闭更换服务点页面
                            if (isUpdate) {
                                // The empty-string payload only carries the "closeCheck" tag to
                                // whichever subscriber listens for it.
                                EventBus.getDefault().post("", "closeCheck");
                            }
                            mRootView.onMakeAppointSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 将传递过来的String类型的时间转化为Date类型，设置日历
     *
     * @throws ParseException
     */
    public void changeCalendarByString() throws ParseException {
        //初始化一个SimpleDateFormat
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The loop variable shadows the signDate field, so inside the loop it is the SignDate item
        // and not the selected date string.
        for (SignDate signDate : dateLsit) {
            //并解析该String类型的时间
            Date checkDate = simpleDateFormat.parse(signDate.getSignDate());
            //new 出一个新的美化的日历对象
            CalendarDay calendarDay = new CalendarDay(checkDate);
            //将该日期添加到集合中
            calenDayList.add(calendarDay);
        }
    }

    private void postOrderUpdateMessage() {
        UpdateOrderTag updateOrderTag = new UpdateOrderTag();
        updateOrderTag.setUpdate(true);
        // Sends the tag flagged with update true under the "UpdateRecentOrder" tag for subscribers
        // that reload recent orders.
        EventBus.getDefault().post(updateOrderTag, "UpdateRecentOrder");
    }
}
