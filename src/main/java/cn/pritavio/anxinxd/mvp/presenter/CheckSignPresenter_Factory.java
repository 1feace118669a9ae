/*
 * Dagger factory that builds a CheckSignPresenter. get() passes its six providers to
 * provideInstance, which calls the constructor with model and view and then sets four fields
 * through CheckSignPresenter_MembersInjector's static setters. Field injection always follows
 * construction, so the fields are unset while the constructor runs. create only stores providers.
 * newCheckSignPresenter constructs a presenter with no field injection.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckSignPresenter_Factory implements Factory<CheckSignPresenter> {
  /**
   * Model and view feed the constructor; the remaining providers feed field injection.
   */
  private final Provider<CheckSignContract.Model> modelProvider;

  private final Provider<CheckSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckSignPresenter_Factory(
      Provider<CheckSignContract.Model> modelProvider,
      Provider<CheckSignContract.View> rootViewProvider,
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
   * Each call creates a new presenter, since this class holds no instance.
   */
  @Override
  public CheckSignPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CheckSignPresenter provideInstance(
      Provider<CheckSignContract.Model> modelProvider,
      Provider<CheckSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched first, and every provider is read exactly once per presenter.
    CheckSignPresenter instance =
        new CheckSignPresenter(modelProvider.get(), rootViewProvider.get());
    CheckSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four setters have run before the instance leaves this method.
    return instance;
  }

  /**
   * Nothing is built here; construction waits for get().
   */
  public static CheckSignPresenter_Factory create(
      Provider<CheckSignContract.Model> modelProvider,
      Provider<CheckSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the error handler, application, image loader and app manager fields stay
   * unset until assigned separately.
   */
  public static CheckSignPresenter newCheckSignPresenter(
      CheckSignContract.Model model, CheckSignContract.View rootView) {
    return new CheckSignPresenter(model, rootView);
  }
}
