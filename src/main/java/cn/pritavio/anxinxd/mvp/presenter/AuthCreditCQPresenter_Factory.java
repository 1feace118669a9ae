/*
 * Creates AuthCreditCQPresenter objects for Dagger. get() delegates to provideInstance, which
 * builds the presenter from the model and view providers and then fills its four helper fields
 * through the members injector's static setters. Each call produces a new presenter and queries
 * every provider again.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthCreditCQPresenter_Factory implements Factory<AuthCreditCQPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection, in the
   * order the presenter declares its fields.
   */
  private final Provider<AuthCreditCQContract.Model> modelProvider;

  private final Provider<AuthCreditCQContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthCreditCQPresenter_Factory(
      Provider<AuthCreditCQContract.Model> modelProvider,
      Provider<AuthCreditCQContract.View> rootViewProvider,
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
  public AuthCreditCQPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Usable without a factory instance when the providers are at hand; inside the presenter
   * constructor every injected field is still null, since injection happens only after it returns.
   */
  public static AuthCreditCQPresenter provideInstance(
      Provider<AuthCreditCQContract.Model> modelProvider,
      Provider<AuthCreditCQContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AuthCreditCQPresenter instance =
        new AuthCreditCQPresenter(modelProvider.get(), rootViewProvider.get());
    AuthCreditCQPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    // Each provider's get() is called exactly once here, so a provider that creates new objects
    // gives this presenter its own helper.
    AuthCreditCQPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthCreditCQPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AuthCreditCQPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Plain static wrapper around the constructor with an identical parameter order.
   */
  public static AuthCreditCQPresenter_Factory create(
      Provider<AuthCreditCQContract.Model> modelProvider,
      Provider<AuthCreditCQContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthCreditCQPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path: the helper fields remain null and htmlStr starts null, as it does on
   * every path.
   */
  public static AuthCreditCQPresenter newAuthCreditCQPresenter(
      AuthCreditCQContract.Model model, AuthCreditCQContract.View rootView) {
    return new AuthCreditCQPresenter(model, rootView);
  }
}
