/*
 * Turns six providers into SignTimePresenter objects. Construction takes the model and view, and
 * field injection through SignTimePresenter_MembersInjector then sets the error handler,
 * application, image loader and app manager. Providers are read only when get() or provideInstance
 * runs, one read each per presenter built.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignTimePresenter_Factory implements Factory<SignTimePresenter> {
  /**
   * All six are final and set once in the constructor, in the order model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<SignTimeContract.Model> modelProvider;

  private final Provider<SignTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignTimePresenter_Factory(
      Provider<SignTimeContract.Model> modelProvider,
      Provider<SignTimeContract.View> rootViewProvider,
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
   * Each call builds a separate presenter; this factory keeps no reference to the instances it
   * returns.
   */
  @Override
  public SignTimePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SignTimePresenter provideInstance(
      Provider<SignTimeContract.Model> modelProvider,
      Provider<SignTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are resolved before the constructor runs, so a provider that throws here
    // stops the build before any field is set.
    SignTimePresenter instance = new SignTimePresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in field order after construction; until the last one returns, the
    // presenter is only partly filled.
    SignTimePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignTimePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignTimePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignTimePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, offered as a static method.
   */
  public static SignTimePresenter_Factory create(
      Provider<SignTimeContract.Model> modelProvider,
      Provider<SignTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignTimePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so this path does not set the four collaborators.
   */
  public static SignTimePresenter newSignTimePresenter(
      SignTimeContract.Model model, SignTimeContract.View rootView) {
    return new SignTimePresenter(model, rootView);
  }
}
