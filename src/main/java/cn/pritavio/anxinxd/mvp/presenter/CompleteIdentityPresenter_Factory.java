/*
 * Creates CompleteIdentityPresenter instances from six providers. get() forwards them to
 * provideInstance, which builds the presenter from the model and view providers. It then sets the
 * error handler, Application, image loader and app manager through
 * CompleteIdentityPresenter_MembersInjector's static setters. Construction always comes first and
 * field injection second. Every get() asks all providers again and returns a new presenter.
 * newCompleteIdentityPresenter builds from a model and view only and sets none of the four fields.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteIdentityPresenter_Factory implements Factory<CompleteIdentityPresenter> {
  private final Provider<CompleteIdentityContract.Model> modelProvider;

  private final Provider<CompleteIdentityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompleteIdentityPresenter_Factory(
      Provider<CompleteIdentityContract.Model> modelProvider,
      Provider<CompleteIdentityContract.View> rootViewProvider,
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
  public CompleteIdentityPresenter get() {
    // Returns a new presenter on every call; nothing here keeps the previous one.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CompleteIdentityPresenter provideInstance(
      Provider<CompleteIdentityContract.Model> modelProvider,
      Provider<CompleteIdentityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The injected fields are still null during the constructor, because they are only assigned by
    // the setter calls that follow.
    CompleteIdentityPresenter instance =
        new CompleteIdentityPresenter(modelProvider.get(), rootViewProvider.get());
    // This reuses the static setters of the members injector rather than an instance of it, so no
    // MembersInjector object is created per presenter.
    CompleteIdentityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompleteIdentityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CompleteIdentityPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CompleteIdentityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompleteIdentityPresenter_Factory create(
      Provider<CompleteIdentityContract.Model> modelProvider,
      Provider<CompleteIdentityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompleteIdentityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, Application, image loader and app manager fields null on the
   * returned presenter.
   */
  public static CompleteIdentityPresenter newCompleteIdentityPresenter(
      CompleteIdentityContract.Model model, CompleteIdentityContract.View rootView) {
    return new CompleteIdentityPresenter(model, rootView);
  }
}
