/*
 * Dagger factory for ApplyRecordPresenter: every get passes the model and view from their
 * Providers to the constructor, then uses the members injector's static methods to set the four
 * framework fields. The factory keeps no instance, so repeated get calls create new presenters and
 * query all six Providers each time. create wraps the Providers, and newApplyRecordPresenter
 * returns a presenter without field injection.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyRecordPresenter_Factory implements Factory<ApplyRecordPresenter> {
  /**
   * Providers are kept unresolved so that each value is fetched only when a presenter is built.
   */
  private final Provider<ApplyRecordContract.Model> modelProvider;

  private final Provider<ApplyRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ApplyRecordPresenter_Factory(
      Provider<ApplyRecordContract.Model> modelProvider,
      Provider<ApplyRecordContract.View> rootViewProvider,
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
  public ApplyRecordPresenter get() {
    // Forwards the stored Providers to the static builder, keeping a single construction path.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static ApplyRecordPresenter provideInstance(
      Provider<ApplyRecordContract.Model> modelProvider,
      Provider<ApplyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The constructor needs model and view first; the four framework fields can only be written
    // after the object exists, so they come next.
    ApplyRecordPresenter instance =
        new ApplyRecordPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ApplyRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // By this return all four fields have been written, so this path yields a complete presenter.
    return instance;
  }

  public static ApplyRecordPresenter_Factory create(
      Provider<ApplyRecordContract.Model> modelProvider,
      Provider<ApplyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Building the factory calls no Provider; values are resolved only in get.
    return new ApplyRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static ApplyRecordPresenter newApplyRecordPresenter(
      ApplyRecordContract.Model model, ApplyRecordContract.View rootView) {
    // No field injection happens here, so mErrorHandler, mAppManager, mApplication and
    // mImageLoader stay unset unless they are assigned elsewhere.
    return new ApplyRecordPresenter(model, rootView);
  }
}
