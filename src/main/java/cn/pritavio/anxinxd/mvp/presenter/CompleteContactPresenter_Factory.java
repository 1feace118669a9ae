/*
 * Builds a new CompleteContactPresenter each time one is requested. get() passes the six stored
 * providers to provideInstance. That method takes the model and the view from their providers and
 * calls the constructor with them. It then fills the error handler, Application, image loader and
 * app manager fields through the static setters of CompleteContactPresenter_MembersInjector. The
 * constructor therefore always runs before any injected field is set. newCompleteContactPresenter
 * is the shortcut that builds from a model and view alone.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteContactPresenter_Factory implements Factory<CompleteContactPresenter> {
  private final Provider<CompleteContactContract.Model> modelProvider;

  private final Provider<CompleteContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompleteContactPresenter_Factory(
      Provider<CompleteContactContract.Model> modelProvider,
      Provider<CompleteContactContract.View> rootViewProvider,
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
  public CompleteContactPresenter get() {
    // No instance is cached here, so two calls give two separate presenters, each holding whatever
    // its providers return at that moment.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CompleteContactPresenter provideInstance(
      Provider<CompleteContactContract.Model> modelProvider,
      Provider<CompleteContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only the model and view arrive through the constructor. The four injected fields are still
    // null while the constructor runs, so it cannot rely on them.
    CompleteContactPresenter instance =
        new CompleteContactPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters write the same fields that
    // CompleteContactPresenter_MembersInjector.injectMembers would fill, in the same order, so a
    // presenter from this factory needs no separate member injection.
    CompleteContactPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompleteContactPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CompleteContactPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CompleteContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompleteContactPresenter_Factory create(
      Provider<CompleteContactContract.Model> modelProvider,
      Provider<CompleteContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompleteContactPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips all four field injections, so the returned presenter keeps null in those fields until
   * something else sets them.
   */
  public static CompleteContactPresenter newCompleteContactPresenter(
      CompleteContactContract.Model model, CompleteContactContract.View rootView) {
    return new CompleteContactPresenter(model, rootView);
  }
}
