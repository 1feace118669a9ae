/*
 * Creates MySalesmanPresenter instances for the dependency graph. The six providers from
 * construction are read afresh for every presenter. The model and view go into the constructor,
 * and the other four values are then written into the presenter's fields by
 * MySalesmanPresenter_MembersInjector's static setters. Because nothing is cached, each get()
 * produces a separate presenter, and any single-instance behaviour must be supplied by whatever
 * wraps this factory.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger Factory it also serves as a Provider<MySalesmanPresenter>.
 */
public final class MySalesmanPresenter_Factory implements Factory<MySalesmanPresenter> {
  private final Provider<MySalesmanContract.Model> modelProvider;

  private final Provider<MySalesmanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Saves the providers only; no presenter and no dependency value is created here.
   */
  public MySalesmanPresenter_Factory(
      Provider<MySalesmanContract.Model> modelProvider,
      Provider<MySalesmanContract.View> rootViewProvider,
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

  /**
   * Forwards to provideInstance with the saved providers.
   */
  @Override
  public MySalesmanPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static MySalesmanPresenter provideInstance(
      Provider<MySalesmanContract.Model> modelProvider,
      Provider<MySalesmanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Constructor arguments come first because the instance cannot exist without them. The field
    // values are fetched only after it is built.
    MySalesmanPresenter instance =
        new MySalesmanPresenter(modelProvider.get(), rootViewProvider.get());
    // Until these four lines run, the presenter's error handler, app manager, application and
    // image loader fields are null. The same static setters serve
    // MySalesmanPresenter_MembersInjector.injectMembers.
    MySalesmanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MySalesmanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MySalesmanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MySalesmanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor for callers assembling the graph.
   */
  public static MySalesmanPresenter_Factory create(
      Provider<MySalesmanContract.Model> modelProvider,
      Provider<MySalesmanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MySalesmanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Skips field injection entirely, so the caller owns filling the four fields before the
   * presenter depends on them.
   */
  public static MySalesmanPresenter newMySalesmanPresenter(
      MySalesmanContract.Model model, MySalesmanContract.View rootView) {
    return new MySalesmanPresenter(model, rootView);
  }
}
