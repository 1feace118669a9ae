/*
 * Wires LoanUsePresenter objects. get() passes the six stored providers to provideInstance, which
 * resolves the LoanUseContract model and view for the constructor. It then fills the error
 * handler, Application, image loader and app manager fields through
 * LoanUsePresenter_MembersInjector's static setters. newLoanUsePresenter offers construction
 * alone, without those fields.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoanUsePresenter_Factory implements Factory<LoanUsePresenter> {
  /**
   * Provides the model handed to the constructor ahead of the view.
   */
  private final Provider<LoanUseContract.Model> modelProvider;

  private final Provider<LoanUseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoanUsePresenter_Factory(
      Provider<LoanUseContract.Model> modelProvider,
      Provider<LoanUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * No caching happens here: two calls give two presenters, each filled from fresh provider
   * results.
   */
  @Override
  public LoanUsePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LoanUsePresenter provideInstance(
      Provider<LoanUseContract.Model> modelProvider,
      Provider<LoanUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is asked before the view provider, matching the constructor's parameter
    // order.
    LoanUsePresenter instance = new LoanUsePresenter(modelProvider.get(), rootViewProvider.get());
    // The same setters that injectMembers uses, called in the same order, so presenters from
    // either path end up with matching fields.
    LoanUsePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoanUsePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoanUsePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoanUsePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor that stores the providers without resolving them.
   */
  public static LoanUsePresenter_Factory create(
      Provider<LoanUseContract.Model> modelProvider,
      Provider<LoanUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoanUsePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has only model and view set. The helper fields must be filled separately before any
   * code that uses them runs.
   */
  public static LoanUsePresenter newLoanUsePresenter(
      LoanUseContract.Model model, LoanUseContract.View rootView) {
    return new LoanUsePresenter(model, rootView);
  }
}
