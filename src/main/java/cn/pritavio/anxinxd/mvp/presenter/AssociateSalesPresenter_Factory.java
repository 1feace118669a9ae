/*
 * Supplies AssociateSalesPresenter instances to Dagger. Each get() asks the model and view
 * providers for constructor arguments, builds the presenter, then asks the four helper providers
 * and stores their values through the members injector's static setters. No instance is kept here,
 * so repeated get() calls yield separate presenters.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssociateSalesPresenter_Factory implements Factory<AssociateSalesPresenter> {
  /**
   * Parameter order everywhere in this class is model, view, then the error handler, app manager,
   * application and image loader, which is the order the presenter declares those fields.
   */
  private final Provider<AssociateSalesContract.Model> modelProvider;

  private final Provider<AssociateSalesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AssociateSalesPresenter_Factory(
      Provider<AssociateSalesContract.Model> modelProvider,
      Provider<AssociateSalesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public AssociateSalesPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Construction comes first, so the presenter constructor cannot use any injected helper; the
   * isLoan and isChange flags are not touched and keep their false default until setLoan or
   * setChange is called.
   */
  public static AssociateSalesPresenter provideInstance(
      Provider<AssociateSalesContract.Model> modelProvider,
      Provider<AssociateSalesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    AssociateSalesPresenter instance =
        new AssociateSalesPresenter(modelProvider.get(), rootViewProvider.get());
    // Each helper provider is called once per new instance, in field declaration order.
    AssociateSalesPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AssociateSalesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AssociateSalesPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AssociateSalesPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static AssociateSalesPresenter_Factory create(
      Provider<AssociateSalesContract.Model> modelProvider,
      Provider<AssociateSalesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new AssociateSalesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Returns a presenter with only model and view set; the four helper fields stay null because no
   * injection step runs here.
   */
  public static AssociateSalesPresenter newAssociateSalesPresenter(
      AssociateSalesContract.Model model, AssociateSalesContract.View rootView) {
    return new AssociateSalesPresenter(model, rootView);
  }
}
