/*
 * Produces CompleteInfoPresenter instances: provideInstance constructs the presenter from the
 * model and view providers, then sets the remaining fields through
 * CompleteInfoPresenter_MembersInjector. Its field order is error handler, app manager, image
 * loader, then Application. This order also governs the constructor, create and provideInstance
 * parameters. The parameter types differ, so a call that swaps two providers fails to compile.
 * Each get() produces a new presenter and queries every provider again. newCompleteInfoPresenter
 * sets only the model and view.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final Provider<CompleteInfoContract.Model> modelProvider;

  private final Provider<CompleteInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The four field providers come in the order RxErrorHandler, AppManager, ImageLoader,
   * Application, which differs from the neighbouring presenter factories.
   */
  public CompleteInfoPresenter_Factory(
      Provider<CompleteInfoContract.Model> modelProvider,
      Provider<CompleteInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompleteInfoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  public static CompleteInfoPresenter provideInstance(
      Provider<CompleteInfoContract.Model> modelProvider,
      Provider<CompleteInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and only sees the model and view; the injected fields are
    // assigned afterwards and are null until then.
    CompleteInfoPresenter instance =
        new CompleteInfoPresenter(modelProvider.get(), rootViewProvider.get());
    CompleteInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    // The app manager is injected second here, before the image loader and Application. This
    // matches the order used by this presenter's members injector.
    CompleteInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompleteInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompleteInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteInfoPresenter_Factory create(
      Provider<CompleteInfoContract.Model> modelProvider,
      Provider<CompleteInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * The returned presenter has none of the four injected fields set.
   */
  public static CompleteInfoPresenter newCompleteInfoPresenter(
      CompleteInfoContract.Model model, CompleteInfoContract.View rootView) {
    return new CompleteInfoPresenter(model, rootView);
  }
}
