/*
 * Creates EmployeePresenter objects for Dagger. The constructor, which only forwards the model and
 * view to BasePresenter, runs first. The error handler, application, image loader and app manager
 * fields are then assigned through EmployeePresenter_MembersInjector's static setters. Every get()
 * builds a new presenter from the stored providers; nothing is cached. create() builds the factory
 * from six providers. newEmployeePresenter constructs without field injection, so its result has
 * all four fields null.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmployeePresenter_Factory implements Factory<EmployeePresenter> {
  /**
   * The providers are held in a fixed order that the constructor, create(), get() and
   * provideInstance all repeat by position.
   */
  private final Provider<EmployeeContract.Model> modelProvider;

  private final Provider<EmployeeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmployeePresenter_Factory(
      Provider<EmployeeContract.Model> modelProvider,
      Provider<EmployeeContract.View> rootViewProvider,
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
  public EmployeePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result is fully injected only after this returns. During construction the fields are still
   * null, because field injection happens afterwards.
   */
  public static EmployeePresenter provideInstance(
      Provider<EmployeeContract.Model> modelProvider,
      Provider<EmployeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are obtained first because EmployeePresenter's constructor needs both for
    // BasePresenter.
    EmployeePresenter instance = new EmployeePresenter(modelProvider.get(), rootViewProvider.get());
    // Each assignment pulls a fresh value from its provider. A provider that throws leaves the
    // remaining fields unset and no presenter is returned.
    EmployeePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmployeePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmployeePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmployeePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EmployeePresenter_Factory create(
      Provider<EmployeeContract.Model> modelProvider,
      Provider<EmployeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmployeePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static EmployeePresenter newEmployeePresenter(
      EmployeeContract.Model model, EmployeeContract.View rootView) {
    return new EmployeePresenter(model, rootView);
  }
}
