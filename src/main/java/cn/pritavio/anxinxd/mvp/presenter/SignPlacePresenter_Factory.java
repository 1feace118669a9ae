/*
 * Creates SignPlacePresenter objects. The model and view providers feed its two-argument
 * constructor. The app manager, application, error handler and image loader are then set on the
 * result through SignPlacePresenter_MembersInjector. The factory stores providers only, and every
 * get() builds a new presenter from new provider lookups.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPlacePresenter_Factory implements Factory<SignPlacePresenter> {
  /**
   * Providers are final and assigned once; the factory holds no presenter of its own, so it never
   * caches what it builds.
   */
  private final Provider<SignPlaceContract.Model> modelProvider;

  private final Provider<SignPlaceContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SignPlacePresenter_Factory(
      Provider<SignPlaceContract.Model> modelProvider,
      Provider<SignPlaceContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Same sequence as the static provideInstance, fed with the stored providers.
   */
  @Override
  public SignPlacePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  public static SignPlacePresenter provideInstance(
      Provider<SignPlaceContract.Model> modelProvider,
      Provider<SignPlaceContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The field assignments below run after the constructor returns, so the constructor cannot
    // depend on those four values.
    SignPlacePresenter instance =
        new SignPlacePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter receives one value per provider call; the order (app manager, application, error
    // handler, image loader) matches the provider fields above.
    SignPlacePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SignPlacePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignPlacePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignPlacePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the six providers in a new factory.
   */
  public static SignPlacePresenter_Factory create(
      Provider<SignPlaceContract.Model> modelProvider,
      Provider<SignPlaceContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SignPlacePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Builds with model and view only; the four collaborators stay unset until something such as
   * SignPlacePresenter_MembersInjector.injectMembers is applied.
   */
  public static SignPlacePresenter newSignPlacePresenter(
      SignPlaceContract.Model model, SignPlaceContract.View rootView) {
    return new SignPlacePresenter(model, rootView);
  }
}
