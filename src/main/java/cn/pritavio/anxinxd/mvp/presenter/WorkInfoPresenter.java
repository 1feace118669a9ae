/*
 * Loads a user's work information from the model and splits one JSON payload into company and
 * person items, plus a self-employed item in self-employed mode. When the screen is not in edit
 * mode, a locally cached draft can replace those items. The view learns whether committing is
 * allowed through commitEnableSubject. init must run first, because the fetch, the cache merge and
 * the checks all branch on the two flags it sets. Items are later replaced by "workInfo" events,
 * and each one re-runs the check. commitWorkInfo flattens the items into one object for one of two
 * endpoints, and cacheObjectBeforeFinish flattens them into a draft for caching.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoCompanyItem;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoPersonItem;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoSelfEmployItem;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class WorkInfoPresenter extends BasePresenter<WorkInfoContract.Model, WorkInfoContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber below, so network and parse failures reach its handler
     * instead of the onNext bodies.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Chooses which endpoints are called and whether selfEmployItem is loaded, merged from the
     * cache, required by canCommit and submitted.
     */
    private boolean selfEmploy = false; // 是否为自雇
    /**
     * When true, the cached draft is neither read in getCacheItem nor produced by
     * cacheObjectBeforeFinish.
     */
    private boolean isEdit = false; // 是否可编辑

    /**
     * All three items are null until a fetch succeeds or a matching event arrives; canCommit
     * treats null as not committable.
     */
    private WorkInfoCompanyItem companyItem; // 公司信息
    private WorkInfoPersonItem personItem; // 个人信息
    private WorkInfoSelfEmployItem selfEmployItem; // 自雇信息

    /**
     * A PublishSubject does not replay, so a subscriber attached after a commitCheck misses that
     * value and sees only later ones.
     */
    private PublishSubject<Boolean> commitEnableSubject = PublishSubject.create();

    @Inject
    public WorkInfoPresenter(WorkInfoContract.Model model, WorkInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and view, which are used below as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators after the base teardown so the presenter stops holding
        // the Application and managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The flags are set before getWorkInfo because the fetch branch reads selfEmploy and its
     * callback reads isEdit in getCacheItem.
     */
    public void init(boolean selfEmployFlag, boolean isEditFlag) {
        this.selfEmploy = selfEmployFlag;
        this.isEdit = isEditFlag;
        getWorkInfo();
    }

    public boolean isSelfEmploy() {
        return selfEmploy;
    }

    public WorkInfoCompanyItem getCompanyItem() {
        return companyItem;
    }

    public WorkInfoPersonItem getPersonItem() {
        return personItem;
    }

    public WorkInfoSelfEmployItem getSelfEmployItem() {
        return selfEmployItem;
    }

    public PublishSubject<Boolean> getCommitEnableSubject() {
        return commitEnableSubject;
    }

    /**
     * Each item is serialized with Gson and its top-level keys are copied into one flat object. A
     * later item overwrites an earlier one on a shared key, so for company {"name":"A"} and person
     * {"name":"B"} the request carries "name":"B". canCommit reports true only when the needed
     * items are set.
     */
    public void commitWorkInfo() {
        JsonObject submitData = new JsonObject();
        Gson gson = new Gson();
        JsonObject companyJsonObject = new JsonParser().parse(gson.toJson(companyItem)).getAsJsonObject();
        JsonObject personJsonObject = new JsonParser().parse(gson.toJson(personItem)).getAsJsonObject();

        for ( String key : companyJsonObject.keySet()) {
            // getAsString sends numbers and booleans in string form; Gson's default serialization
            // omits null fields, so unset values are simply absent.
            submitData.addProperty(key, companyJsonObject.get(key).getAsString());
        }
        for ( String key : personJsonObject.keySet()) {
            submitData.addProperty(key, personJsonObject.get(key).getAsString());
        }

        if (selfEmploy) {
            JsonObject selfEmployJsonObject = new JsonParser().parse(gson.toJson(selfEmployItem)).getAsJsonObject();
            for ( String key : selfEmployJsonObject.keySet()) {
                submitData.addProperty(key, selfEmployJsonObject.get(key).getAsString());
            }

            // Loading is shown on subscribe and hidden in doFinally on success, error or disposal;
            // bindToLifecycle disposes the call along with the view.
            mModel.commitSelfEmployWorkInfo(submitData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            // The screen closes with a result first, and then the cached draft is
                            // cleared so that it is not merged over fresh server data next time.
                            if(response.getSuccess()) {
                                // 通知上一级界面刷新
                                mRootView.setResultAndFinish();
                                AppPreferences.shareInstance().clearUserWorkInfo();
                            } else {
                                // A rejected submission keeps the screen open and shows the server
                                // message; transport errors go to mErrorHandler instead.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        } else {
            // Same handling as the self-employed branch, against the endpoint without
            // self-employed fields.
            mModel.commitWorkInfo(submitData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            if(response.getSuccess()) {
                                // 通知上一级界面刷新
                                mRootView.setResultAndFinish();
                                AppPreferences.shareInstance().clearUserWorkInfo();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }
    }

    private void getWorkInfo() {
        if (selfEmploy) { // 自雇
            // RetryWithDelay(2, 1) resubscribes to the request up to two more times, one second
            // apart, before the error reaches the subscriber.
            mModel.getSelfEmployWorkInfo()
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<JsonObject> response) {
                            Gson gson = new Gson();
                            // The same data object is parsed once per item class; each class takes
                            // only the fields it declares, and Gson ignores the rest.
                            companyItem = gson.fromJson(response.getData(), WorkInfoCompanyItem.class);
                            personItem = gson.fromJson(response.getData(), WorkInfoPersonItem.class);
                            selfEmployItem = gson.fromJson(response.getData(), WorkInfoSelfEmployItem.class);
                            // The cache overlay runs after the server values and before
                            // showFragments, so the fragments get the merged items; commitCheck
                            // then emits the first flag.
                            getCacheItem();
                            mRootView.showFragments();
                            commitCheck();
                        }
                    });
        } else {
            mModel.getWorkInfo()
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<JsonObject> response) {
                            Gson gson = new Gson();
                            companyItem = gson.fromJson(response.getData(), WorkInfoCompanyItem.class);
                            personItem = gson.fromJson(response.getData(), WorkInfoPersonItem.class);
                            getCacheItem();
                            mRootView.showFragments();
                            commitCheck();
                        }
                    });
        }
    }

    /**
     * 获取缓存中的内容
     */
    private void getCacheItem() {
        // In edit mode the server values are shown as they are, with no draft merged.
        if (!isEdit) {
            // 获取缓存中的数据
            JsonObject cacheObj = AppPreferences.shareInstance().getUserWorkInfo();
            // A missing or empty cache leaves every server item untouched.
            if (cacheObj != null && cacheObj.keySet().size() > 0) {
                Gson gson = new Gson();
                // Only items with a filled field are cached, so an item with none was not in
                // the draft and the server value is kept.
                WorkInfoCompanyItem cachedCompanyItem = gson.fromJson(cacheObj, WorkInfoCompanyItem.class);
                // The cached item replaces the server item as a whole; fields are not merged one
                // by one.
                if (cachedCompanyItem.hasFilledField()) {
                    companyItem = cachedCompanyItem;
                }
                WorkInfoPersonItem cachedPersonItem = gson.fromJson(cacheObj, WorkInfoPersonItem.class);
                if (cachedPersonItem.hasFilledField()) {
                    personItem = cachedPersonItem;
                }
                // Self-employed fields are read back only in self-employed mode.
                if (selfEmploy) {
                    WorkInfoSelfEmployItem cachedSelfEmployItem = gson.fromJson(cacheObj, WorkInfoSelfEmployItem.class);
                    if (cachedSelfEmployItem.hasFilledField()) {
                        selfEmployItem = cachedSelfEmployItem;
                    }
                }
            }
        }
    }

    /**
     * 提交检测
     */
    private void commitCheck() {
        // Runs after each load and each event, so subscribers get the current flag every time an
        // item changes.
        commitEnableSubject.onNext(canCommit());
    }

    private boolean canCommit() {
        boolean canCommit = true;
        // Null checks come first so the hasEmptyField calls below never see a null item. With
        // selfEmploy false, a null selfEmployItem does not block.
        if (companyItem == null || personItem == null || (selfEmploy && selfEmployItem == null)) {
            canCommit = false;
        } else {
            if (selfEmploy) {
                // Any single item reporting an empty field blocks the commit.
                if (companyItem.hasEmptyField() || personItem.hasEmptyField() || selfEmployItem.hasEmptyField()) {
                    canCommit = false;
                }
            } else {
                if (companyItem.hasEmptyField() || personItem.hasEmptyField()) {
                    canCommit = false;
                }
            }
        }
        return canCommit;
    }

    /**
     * 在界面finish前，返回需要缓存的数据组合
     */
    public JsonObject cacheObjectBeforeFinish() {
        // Stays null in edit mode or when no item reports a filled field, so the caller must
        // handle a null result.
        JsonObject cacheObj = null;
        if (!isEdit()) { // 当不为编辑状态时，返回当前界面不为空的字段组合用来缓存
            Gson gson = new Gson();
            if (companyItem != null) {
                // 当公司信息中字段全部不为空时，才进行缓存
                if (companyItem.hasFilledField()) {
                    if (cacheObj == null) {
                        cacheObj = new JsonObject();
                    }
                    // Uses the same flattening as commitWorkInfo; on a shared key, person
                    // overwrites company and self-employed overwrites both.
                    JsonObject companyJsonObject = new JsonParser().parse(gson.toJson(companyItem)).getAsJsonObject();
                    for ( String key : companyJsonObject.keySet()) {
                        cacheObj.addProperty(key, companyJsonObject.get(key).getAsString());
                    }
                }

            }

            if (personItem != null) {
                if (personItem.hasFilledField()) {
                    if (cacheObj == null) {
                        cacheObj = new JsonObject();
                    }
                    JsonObject personJsonObject = new JsonParser().parse(gson.toJson(personItem)).getAsJsonObject();
                    for ( String key : personJsonObject.keySet()) {
                        cacheObj.addProperty(key, personJsonObject.get(key).getAsString());
                    }
                }

            }

            // Unlike the cache read, this item is written whenever it is set, whatever selfEmploy
            // is.
            if (selfEmployItem != null) {
                if (selfEmployItem.hasFilledField()) {
                    if (cacheObj == null) {
                        cacheObj = new JsonObject();
                    }
                    JsonObject selfEmployJsonObject = new JsonParser().parse(gson.toJson(selfEmployItem)).getAsJsonObject();
                    for ( String key : selfEmployJsonObject.keySet()) {
                        cacheObj.addProperty(key, selfEmployJsonObject.get(key).getAsString());
                    }
                }
            }
        }
        return cacheObj;
    }

    /**
     * 消息事件中心响应
     */
    @Subscriber(tag = "workInfo")
    public void onDataChanged(Object item) {
        // A null event is ignored; an object of any other type changes no item but still re-emits
        // the current flag.
        if (item != null) {
            if (item instanceof WorkInfoCompanyItem) {
                companyItem = (WorkInfoCompanyItem) item;
            } else if (item instanceof WorkInfoPersonItem) {
                personItem = (WorkInfoPersonItem) item;
            } else if (item instanceof WorkInfoSelfEmployItem) {
                selfEmployItem = (WorkInfoSelfEmployItem) item;
            }
            commitCheck();
        }
    }
}
