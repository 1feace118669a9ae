/*
 * Supplies MonthRepayPresenter instances to the dependency graph. get() delegates to the static
 * provideInstance. That method reads the model and view providers for the constructor, which
 * forwards them to BasePresenter. It then reads the error handler, app manager, application and
 * image loader providers and stores their values through MonthRepayPresenter_MembersInjector's
 * static setters. No instance is remembered, so every call yields a fresh presenter.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can be passed wherever a Provider<MonthRepayPresenter> is wanted, since dagger's Factory is a
 * Provider.
 */
public final class MonthRepayPresenter_Factory implements Factory<MonthRepayPresenter> {
  private final Provider<MonthRepayContract.Model> modelProvider;

  private final Provider<MonthRepayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Stores the six providers without reading them; failures in a provider surface only when a
   * presenter is built.
   */
  public MonthRepayPresenter_Factory(
      Provider<MonthRepayContract.Model> modelProvider,
      Provider<MonthRepayContract.View> rootViewProvider,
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
   * Each call builds a new presenter; this factory itself keeps no previously built instance.
   */
  @Override
  public MonthRepayPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static MonthRepayPresenter provideInstance(
      Provider<MonthRepayContract.Model> modelProvider,
      Provider<MonthRepayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The constructor needs the model and view, so those two providers are read before the
    // instance exists. The remaining four are read afterwards, because their values go into fields
    // the constructor does not take.
    MonthRepayPresenter instance =
        new MonthRepayPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order. If a provider throws midway, the presenter is never
    // returned, so a half-filled instance does not escape.
    MonthRepayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MonthRepayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MonthRepayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MonthRepayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; offered as a static entry point for callers building the graph.
   */
  public static MonthRepayPresenter_Factory create(
      Provider<MonthRepayContract.Model> modelProvider,
      Provider<MonthRepayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MonthRepayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Builds through the constructor alone, so mErrorHandler, mAppManager, mApplication and
   * mImageLoader remain null. Fill them with MonthRepayPresenter_MembersInjector before use.
   */
  public static MonthRepayPresenter newMonthRepayPresenter(
      MonthRepayContract.Model model, MonthRepayContract.View rootView) {
    return new MonthRepayPresenter(model, rootView);
  }
}
