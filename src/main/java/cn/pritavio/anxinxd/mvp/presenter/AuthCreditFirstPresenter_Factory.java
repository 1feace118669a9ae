/*
 * Produces AuthCreditFirstPresenter instances for Dagger. Six providers are stored: model and view
 * go to the constructor, and the error handler, application, image loader and app manager are
 * written into the new presenter through the members injector's static setters. Because
 * provideInstance runs on every get(), each call returns a distinct presenter.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthCreditFirstPresenter_Factory implements Factory<AuthCreditFirstPresenter> {
  /**
   * Providers are listed as model, view, then the four helpers in the presenter's field
   * declaration order, and every method here keeps that order.
   */
  private final Provider<AuthCreditFirstContract.Model> modelProvider;

  private final Provider<AuthCreditFirstContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthCreditFirstPresenter_Factory(
      Provider<AuthCreditFirstContract.Model> modelProvider,
      Provider<AuthCreditFirstContract.View> rootViewProvider,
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

  @Override
  public AuthCreditFirstPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds first and injects second, so the presenter constructor cannot rely on its helper
   * fields; any provider that throws aborts creation before the remaining fields are set.
   */
  public static AuthCreditFirstPresenter provideInstance(
      Provider<AuthCreditFirstContract.Model> modelProvider,
      Provider<AuthCreditFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AuthCreditFirstPresenter instance =
        new AuthCreditFirstPresenter(modelProvider.get(), rootViewProvider.get());
    // Setters are called in field declaration order, one provider lookup each.
    AuthCreditFirstPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AuthCreditFirstPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AuthCreditFirstPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AuthCreditFirstPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static AuthCreditFirstPresenter_Factory create(
      Provider<AuthCreditFirstContract.Model> modelProvider,
      Provider<AuthCreditFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthCreditFirstPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter without injection: mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null, so pBocShenZhen would hand a null handler to its subscriber unless the
   * fields are filled first.
   */
  public static AuthCreditFirstPresenter newAuthCreditFirstPresenter(
      AuthCreditFirstContract.Model model, AuthCreditFirstContract.View rootView) {
    return new AuthCreditFirstPresenter(model, rootView);
  }
}
