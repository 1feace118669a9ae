/*
 * Dagger factory that builds an AuthFailedPresenter. get() forwards its six providers to
 * provideInstance, which calls the constructor with a model and a view and then sets four fields
 * through AuthFailedPresenter_MembersInjector's static setters. Constructor injection always comes
 * before field injection, so the setters only ever touch a fully constructed object. create is the
 * static way to build the factory. newAuthFailedPresenter constructs a presenter with no field
 * injection at all.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthFailedPresenter_Factory implements Factory<AuthFailedPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four providers feed field
   * injection.
   */
  private final Provider<AuthFailedContract.Model> modelProvider;

  private final Provider<AuthFailedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthFailedPresenter_Factory(
      Provider<AuthFailedContract.Model> modelProvider,
      Provider<AuthFailedContract.View> rootViewProvider,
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
   * Every call builds a new presenter, so any reuse of one instance has to come from whatever
   * wraps this factory.
   */
  @Override
  public AuthFailedPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AuthFailedPresenter provideInstance(
      Provider<AuthFailedContract.Model> modelProvider,
      Provider<AuthFailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each provider is asked exactly once per presenter, with model and view first.
    AuthFailedPresenter instance =
        new AuthFailedPresenter(modelProvider.get(), rootViewProvider.get());
    AuthFailedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthFailedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthFailedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AuthFailedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four setters have run, so callers of get() never see the fields
    // unset.
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static AuthFailedPresenter_Factory create(
      Provider<AuthFailedContract.Model> modelProvider,
      Provider<AuthFailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthFailedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone. The four injected fields stay null unless the caller sets them
   * afterwards, for example through the members injector's setters.
   */
  public static AuthFailedPresenter newAuthFailedPresenter(
      AuthFailedContract.Model model, AuthFailedContract.View rootView) {
    return new AuthFailedPresenter(model, rootView);
  }
}
