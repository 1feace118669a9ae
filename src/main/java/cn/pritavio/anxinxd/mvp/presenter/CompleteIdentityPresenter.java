/*
 * Collects a user's identity details in one IdentityBean and submits them: education, marital
 * status, home address, time at the address and housing. init takes the cached province list and,
 * in edit mode, loads the saved record from the server; that record replaces the local bean as a
 * whole. The view writes into the bean it gets from getIdentityBean and calls commitCheck after
 * changes, which publishes on canCommitSubject whether the bean may be submitted. updateIdentity
 * then sends the bean. Picker indexes are kept here for the view, and the year, month and
 * education option lists come from the model and metadata.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentityBean;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompleteIdentityPresenter extends BasePresenter<CompleteIdentityContract.Model, CompleteIdentityContract.View> {
    private List<AXMetaDataItem> eduList;
    private List<ProvinceInfo> provinceList;
    private PublishSubject<Boolean> canCommitSubject = PublishSubject.create();
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * All three indexes start at Integer.MAX_VALUE and keep it until their setter stores a picker
     * index.
     */
    private int eduCurIndex = Integer.MAX_VALUE;
    private int marrCurIndex = Integer.MAX_VALUE;
    private int liveCurIndex = Integer.MAX_VALUE;
    /**
     * queryIdentityInfo replaces this object, so a bean fetched from getIdentityBean before that
     * points to the old instance.
     */
    private IdentityBean identityBean = new IdentityBean();

    @Inject
    public CompleteIdentityPresenter(CompleteIdentityContract.Model model, CompleteIdentityContract.View rootView) {
        super(model, rootView);
    }


    public void setEduCurIndex(int eduCurIndex) {
        this.eduCurIndex = eduCurIndex;
    }


    public void setMarrCurIndex(int marrCurIndex) {
        this.marrCurIndex = marrCurIndex;
    }

    public void setLiveCurIndex(int liveCurIndex) {
        this.liveCurIndex = liveCurIndex;
    }

    public int getEduCurIndex() {
        return eduCurIndex;
    }

    public int getMarrCurIndex() {
        return marrCurIndex;
    }

    public int getLiveCurIndex() {
        return liveCurIndex;
    }


    public void setWorkType(String workType) {
        identityBean.setWorkType(workType);
    }

    public List<ProvinceInfo> getProvinceList() {
        return provinceList;
    }

    public IdentityBean getIdentityBean() {
        return identityBean;
    }


    public PublishSubject<Boolean> getCanCommitSubject() {
        return canCommitSubject;
    }

    public void init(boolean isEdit) {
        // The cached province list is used only when it is non-empty; otherwise provinceList stays
        // null.
        List<ProvinceInfo> provinceListTemp = AXUserServer.getInstance().getProvinceList();
        if (provinceListTemp != null && provinceListTemp.size() > 0) {
            provinceList = provinceListTemp;
        }
        if (isEdit) {
            // In edit mode, true is emitted at once, without waiting for the query or running
            // commitCheck.
            queryIdentityInfo();
            canCommitSubject.onNext(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void updateIdentity() {
        // Sends the current identityBean. On success the view is notified; otherwise the server
        // message is shown. A null response is ignored.
        mModel.updateIdInfo(identityBean)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io()) //请求网络
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                mRootView.onUpdateInfoSuccess();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }

                    }
                });
    }


    private void queryIdentityInfo() {
        mModel.getIdInfo()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io()) //请求网络
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdentityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdentityBean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                // The server's bean is stored before the view is notified, so
                                // onQueryInfoSuccess can read it through getIdentityBean.
                                identityBean = rsp.getData();
                                mRootView.onQueryInfoSuccess();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    public List<String> getYears() {
        // Asks the model for 50 years of options; their content and order come from the model.
        return mModel.getYears(50);
    }

    public List<String> getMonths() {
        return mModel.getMonth();
    }


    public void commitCheck() {
        boolean canCommit = false;
        // The base check needs all of these: education, marital status, detailed address,
        // province, city, county and house type must be non-empty, and homeTime must be non-zero.
        if (!TextUtils.isEmpty(identityBean.getEducationLevel()) && !TextUtils.isEmpty(identityBean.getMaritalStatus()) && !TextUtils.isEmpty(identityBean.getHomeAddrDetail())
                && !TextUtils.isEmpty(identityBean.getHomeProvince())
                && !TextUtils.isEmpty(identityBean.getHomeCity())
                && !TextUtils.isEmpty(identityBean.getHomeCounty())
                && identityBean.getHomeTime() != 0
                && !TextUtils.isEmpty(identityBean.getHouseType())) {
            canCommit = true;
        }


        // True only when the house type equals the code of the first item in the
        // ADDRESS_USER_CENTER metadata. It stays false if that metadata is missing or empty.
        boolean homeStyleDesVisible = false;
        AXMetaData axMetaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.ADDRESS_USER_CENTER);
        if (axMetaData != null) {
            if (axMetaData.getDatas() != null && axMetaData.getDatas().size() > 0) {
                if (identityBean.getHouseType() != null) {
                    homeStyleDesVisible = identityBean.getHouseType().equals(axMetaData.getDatas().get(0).getCode());
                }
            }
        }
        // When the house type matches that first code, no detail text is needed. Any other type
        // also requires houseTypeDetail. For example, with a complete base check, a differing type
        // and an empty detail, canCommit becomes false.
        if (homeStyleDesVisible) {
            canCommit = canCommit && homeStyleDesVisible;
        } else {
            canCommit = canCommit && !TextUtils.isEmpty(identityBean.getHouseTypeDetail());
        }
        canCommitSubject.onNext(canCommit);

    }

    /**
     * Built once on the first call; later calls return the cached list.
     */
    public List<AXMetaDataItem> getEduList() {
        if (eduList == null) {
            eduList = new ArrayList<>();
            //读取学历下拉列表
            AXMetaData eduMetaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.EDUCATION_LEVEL);
            // The education metadata is used without a null check, so it has to be available
            // before the first call. Items named 未知 are removed through the iterator, and every
            // item's name must be non-null because equals is called on it.
            List<AXMetaDataItem> datas = eduMetaData.getDatas();
            Iterator<AXMetaDataItem> iterator = datas.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getName().equals("未知")) {
                    iterator.remove();
                }
            }
            // The empty ArrayList created above is dropped; eduList becomes the filtered metadata
            // list itself.
            eduList = datas;
        }
        return eduList;
    }
}
