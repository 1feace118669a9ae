/*
 * Loads one message's detail and then marks that message on the server through a second request.
 * The caller first sets the message id with setMessageId, then calls queryMessageDetail. On
 * success the result is stored in messageDetail and updateMessageStatus runs, and the view learns
 * each outcome through onMessageSuccess and onStatusSuccess. The push flag and position are stored
 * here only for the view to read back.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MessageDetailContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageDetail;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessageDetailPresenter
    extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  AppManager mAppManager;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  /**
   * Defaults to 0, so setMessageId must be called before either request or both go out with id 0.
   */
  private int messageId;
  private MessageDetail messageDetail;
  /**
   * Set and read by callers only; neither request consults it.
   */
  private boolean isPush;


  public boolean isPush() {
    return isPush;
  }

  public void setPush(boolean push) {
    isPush = push;
  }

  private int position;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  public MessageDetail getMessageDetail() {
    return messageDetail;
  }

  @Inject
  public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView
  ) {
    super(model, rootView);
  }

  /**
   * The base cleanup runs first, then the injected references are dropped so the destroyed
   * presenter holds no application, manager or loader objects.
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
   * A failed request is retried up to twice with a one-second wait, runs on the io scheduler, and
   * delivers results on the main thread. Loading is shown on subscribe and hidden when the stream
   * ends. The subscription is bound to the view's lifecycle. Errors go to mErrorHandler, and
   * onNext is the only callback handled here.
   */
  public void queryMessageDetail() {
    mModel.queryMessageDetail(messageId)
        .retryWhen(new RetryWithDelay(2, 1))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageDetail>>(mErrorHandler) {
          @Override
          public void onNext(BaseResponse<MessageDetail> rsp) {
            if (rsp.getSuccess()) {
              // The detail is stored before the view callback, so onMessageSuccess can read it
              // through getMessageDetail.
              messageDetail = rsp.getData();
              // This chains the status update only after a successful detail fetch. When
              // getSuccess() is false, nothing is stored, no status request is made, and the view
              // gets no callback.
              updateMessageStatus();
              mRootView.onMessageSuccess();
            }
          }
        });
  }

  /**
   * Uses the same retry, thread and lifecycle setup as queryMessageDetail, and sends the same
   * messageId.
   */
  public void updateMessageStatus() {
    mModel.updateMessageStutus(messageId)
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
              mRootView.onStatusSuccess();
            }
          }
        });
  }


}
