/*
 * Builds ApplySuccessPresenter for Dagger from one Provider per dependency. On each get() it pulls
 * the model and view to run the constructor, then pulls the four helpers and writes them into the
 * new presenter through the members injector's static setters. Nothing is cached here, so every
 * get() returns a new presenter and asks every provider once.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplySuccessPresenter_Factory implements Factory<ApplySuccessPresenter> {
  /**
   * Providers are taken as model, then view, then the helpers in the order the presenter declares
   * its fields; create() and provideInstance() use the same parameter order.
   */
  private final Provider<ApplySuccessContract.Model> modelProvider;

  private final Provider<ApplySuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplySuccessPresenter_Factory(
      Provider<ApplySuccessContract.Model> modelProvider,
      Provider<ApplySuccessContract.View> rootViewProvider,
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
  public ApplySuccessPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static so a caller that already holds the providers can build an instance without a factory
   * object; the constructor runs before any field is set, so the injected fields are still null
   * inside the presenter's constructor.
   */
  public static ApplySuccessPresenter provideInstance(
      Provider<ApplySuccessContract.Model> modelProvider,
      Provider<ApplySuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ApplySuccessPresenter instance =
        new ApplySuccessPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection always follows construction; swapping these steps is impossible because
    // there is no instance until the constructor returns.
    ApplySuccessPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ApplySuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplySuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplySuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point with the same parameter
   * order as provideInstance.
   */
  public static ApplySuccessPresenter_Factory create(
      Provider<ApplySuccessContract.Model> modelProvider,
      Provider<ApplySuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplySuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only: the four helper fields stay null until
   * a members injector is run on it.
   */
  public static ApplySuccessPresenter newApplySuccessPresenter(
      ApplySuccessContract.Model model, ApplySuccessContract.View rootView) {
    return new ApplySuccessPresenter(model, rootView);
  }
}
