/*
 * Produces a SelfEmployedPresenter by constructing it from the model and view providers. It then
 * fills the error handler, application, image loader and app manager through
 * SelfEmployedPresenter_MembersInjector's static setters. Only providers are held, so each get()
 * reads them again and returns a new presenter object.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelfEmployedPresenter_Factory implements Factory<SelfEmployedPresenter> {
  /**
   * Stored in the order the constructor, create and provideInstance all take them: model, view,
   * then the four field collaborators.
   */
  private final Provider<SelfEmployedContract.Model> modelProvider;

  private final Provider<SelfEmployedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelfEmployedPresenter_Factory(
      Provider<SelfEmployedContract.Model> modelProvider,
      Provider<SelfEmployedContract.View> rootViewProvider,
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
   * Routes through provideInstance so both paths share one construction sequence.
   */
  @Override
  public SelfEmployedPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SelfEmployedPresenter provideInstance(
      Provider<SelfEmployedContract.Model> modelProvider,
      Provider<SelfEmployedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only model and view; the four fields have not been set by this code
    // when it returns, and are assigned on the lines that follow.
    SelfEmployedPresenter instance =
        new SelfEmployedPresenter(modelProvider.get(), rootViewProvider.get());
    // Order follows the field order of SelfEmployedPresenter (error handler, application, image
    // loader, app manager), with each provider called exactly once.
    SelfEmployedPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SelfEmployedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelfEmployedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelfEmployedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SelfEmployedPresenter_Factory create(
      Provider<SelfEmployedContract.Model> modelProvider,
      Provider<SelfEmployedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelfEmployedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unassigned; a caller that needs them applies the members
   * injector afterwards.
   */
  public static SelfEmployedPresenter newSelfEmployedPresenter(
      SelfEmployedContract.Model model, SelfEmployedContract.View rootView) {
    return new SelfEmployedPresenter(model, rootView);
  }
}
