/*
 * Gathers the add-bank-card form into one BankPreReq and keeps a button state in step with it,
 * then submits the pre-binding request. Every setter writes both a field and the matching request
 * property, then recomputes the button state through btnEnable. init loads the cached province
 * list and starts three independent requests: the bindable bank list, identity info that supplies
 * the customer code, and the organization code, which comes from preferences or is fetched.
 * preTieBank sends bankPreReq as it stands, so the customer and organization codes are in it only
 * if those responses have already arrived.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.utils.third.RegexUtils;
import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankAccount;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceShort;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddBankPresenter extends BasePresenter<AddBankContract.Model, AddBankContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * A single request object is shared by all setters and by the identity and organization
     * lookups, and getBankPreReq hands out this same instance.
     */
    private BankPreReq bankPreReq = new BankPreReq();
    private BankAccount bankAccount;  //开户行
    private String bankNo;    //银行卡号
    private String phone;     //预留手机号
    private ProvinceShort curProvince;  //开户省份
    private ProvinceShort curCity;      //开户城市
    private List<ProvinceInfo> provinceList; //城市数据
    /**
     * Filled only by a successful preTieBank and null until then.
     */
    private BankPreRes bankPreRes;
    /**
     * Filled only by queryBkAccountList and null until that request succeeds.
     */
    private List<BankAccount> bkAccountList;
    private IdentifyInfo identifyInfo;
    private String orgCode; // 添加银行卡 本地没有机构号接口返回,则需要再查询一次

    /**
     * PublishSubject keeps no last value, so a view that subscribes after an emission sees nothing
     * until the next setter or init emits again.
     */
    private PublishSubject<Boolean> btnEnable = PublishSubject.create();  //按钮状态

    public String getPhone() {
        return phone;
    }

    public BankPreReq getBankPreReq() {
        return bankPreReq;
    }

    public BankPreRes getBankPreRes() {
        return bankPreRes;
    }

    public PublishSubject<Boolean> getBtnEnable() {
        return btnEnable;
    }

    /**
     * 判断按键是否可以点击
     */
    private void checkAddBtn() {
        // The isEmpty checks come first so the length calls never run on a null string. For
        // example, a 9-digit card number passes (9 > 8) but an 8-digit one does not, and the phone
        // must be exactly 11 characters; all five conditions must hold to emit true.
        btnEnable.onNext(bankAccount != null
                && TextUtils.isEmpty(bankNo) != true && bankNo.length() > 8
                && TextUtils.isEmpty(phone) != true && phone.length() == 11
                && curProvince != null
                && curCity != null);

    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
        bankPreReq.setBankCardNo(bankNo);
        checkAddBtn();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        bankPreReq.setPhone(phone);
        checkAddBtn();
    }

    /**
     * province and city must both be non-null, because their code and name are copied into the
     * request at once.
     */
    public void setProvince(ProvinceShort province, ProvinceShort city) {
        this.curProvince = province;
        this.curCity = city;

        bankPreReq.setProvCode(province.getCode());
        bankPreReq.setProvName(province.getName());
        bankPreReq.setCityCode(city.getCode());
        bankPreReq.setCityName(city.getName());
        checkAddBtn();
    }

    public List<ProvinceInfo> getProvinceList() {
        return provinceList;
    }

    /**
     * bankAccount must be non-null; only its bank code goes into the request, while the whole
     * object is kept for the button check.
     */
    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
        bankPreReq.setBankCode(bankAccount.getBankCode());
        checkAddBtn();
    }

    public List<BankAccount> getBkAccountList() {
        return bkAccountList;
    }

    public IdentifyInfo getIdentifyInfo() {
        return identifyInfo;
    }

    @Inject
    public AddBankPresenter(AddBankContract.Model model, AddBankContract.View rootView) {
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
     * The button state emitted here is false until every field has been set, so the view should
     * already be subscribed to btnEnable when this runs.
     */
    public void init() {

        List<ProvinceInfo> provinceListTemp = AXUserServer.getInstance().getProvinceList();
        // A null or empty cached list leaves provinceList unchanged, so getProvinceList can return
        // null.
        if (provinceListTemp != null && provinceListTemp.size() > 0) {
            this.provinceList = provinceListTemp;
        }

        checkAddBtn();

        // The three requests below run independently, and nothing orders their responses.
        queryBkAccountList();

        queryIdentiyInfo();

        isQueryOrg();
    }

    //查询身份认证信息
    public void queryIdentiyInfo() {
        // Retries a failed call up to twice more with a one-second delay, does the network work on
        // the io scheduler and delivers on the main thread; the lifecycle binding disposes the
        // subscription with the view.
        mModel.getIdentityInfo()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdentifyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdentifyInfo> rsp) {
                        // A null response is dropped with no message, while errors thrown by the
                        // call go to the ErrorHandleSubscriber instead of onNext.
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                identifyInfo = rsp.getData();
                                // The customer code must be in bankPreReq before preTieBank runs,
                                // or the request goes out without it.
                                bankPreReq.setCustomerCode(identifyInfo.getCustomerCode());
                                mRootView.onIdentitySuccess();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /*查询机构号*/
    public void isQueryOrg() {
        // This local variable shadows the field; the field and the request are set here only when
        // a stored code exists, and otherwise queryOrg sets them later.
        String orgCode = AppPreferences.shareInstance().getOrgCodeString();
        if (TextUtils.isEmpty(orgCode)) {
            queryOrg();
        } else {
            this.orgCode = orgCode;
            bankPreReq.setOriganizeCode(orgCode);
        }
    }

    /*查询机构号*/
    public void queryOrg() {
        mModel.queryOrg()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                // Fills the same field and request property that isQueryOrg fills
                                // from preferences.
                                orgCode = rsp.getData();
                                bankPreReq.setOriganizeCode(orgCode);
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 绑定银行卡(预留手机号)
     */
    public void preTieBank() {
        // An invalid phone shows a message and sends no request; the button check alone only
        // requires 11 characters.
        if (!RegexUtils.isMobileSimple(phone)) {
            mRootView.showMessage("请输入正确的手机号！");
        } else {
            mModel.preTieBank(bankPreReq)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<BankPreRes>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<BankPreRes> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess()) {
                                    // Kept so the caller can read it through getBankPreRes after
                                    // onTieSuccess.
                                    bankPreRes = rsp.getData();
                                    mRootView.onTieSuccess();
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 查询可绑定银行卡列表
     */
    public void queryBkAccountList() {
        mModel.queryBkAccount()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BankAccount>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BankAccount> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                // No view callback follows; the view reads the list through
                                // getBkAccountList.
                                bkAccountList = rsp.getData();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }


}
