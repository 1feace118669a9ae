/*
 * Fetches the user's bank list and tells the view whether any banks exist. queryBankList replaces
 * bankList with the server data on success. It then calls onBankSuccess for a non-empty list, or
 * onNoBank for an empty list or an unsuccessful response. The view reads the result through
 * getBankList.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MineBankPresenter
    extends BasePresenter<MineBankContract.Model, MineBankContract.View> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  AppManager mAppManager;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;

  /**
   * Starts as an empty list so getBankList returns a list before any query finishes. A successful
   * response swaps in a different list object, so callers should call getBankList again after
   * onBankSuccess instead of keeping an earlier reference.
   */
  private List<BankInfo> bankList = new ArrayList<BankInfo>();

  @Inject
  public MineBankPresenter(MineBankContract.Model model, MineBankContract.View rootView
  ) {
    super(model, rootView);
  }

  public List<BankInfo> getBankList() {
    return bankList;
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
   * A failure is retried twice with a one-second delay. The request runs on io and results arrive
   * on the main thread, with the loading indicator wrapped around the request.
   */
  public void queryBankList() {
    mModel.queryBankList()
        .retryWhen(new RetryWithDelay(2, 1))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseListResponse<BankInfo>>(mErrorHandler) {
          @Override
          public void onNext(BaseListResponse<BankInfo> rsp) {
            // A null response is ignored, and the view gets neither callback.
            if (rsp == null){
              return;
            }
            if (rsp.getSuccess()) {
              bankList = rsp.getData();
              // An empty successful list is treated like a failure and routed to onNoBank.
              if (bankList.size() == 0 ) {
                mRootView.onNoBank();
                return;
              } else {
                mRootView.onBankSuccess();
              }
            } else {
              // An unsuccessful response leaves bankList as it was before the call.
              mRootView.onNoBank();
            }
          }
        });
  }


}
