/*
 * Produces PreSignPresenter instances on request. get() passes the six stored providers to
 * provideInstance. That method reads the model and view to call the constructor, then reads the
 * remaining four providers and assigns their values through PreSignPresenter_MembersInjector's
 * static setters. Each request yields a new presenter, since nothing is retained between calls.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.PreSignContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Usable as a Provider<PreSignPresenter>, because dagger's Factory extends Provider.
 */
public final class PreSignPresenter_Factory implements Factory<PreSignPresenter> {
  private final Provider<PreSignContract.Model> modelProvider;

  private final Provider<PreSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Holds the providers without touching them; errors from a provider appear when a presenter is
   * requested.
   */
  public PreSignPresenter_Factory(
      Provider<PreSignContract.Model> modelProvider,
      Provider<PreSignContract.View> rootViewProvider,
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
   * Not memoized: each call constructs and injects a new presenter.
   */
  @Override
  public PreSignPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static PreSignPresenter provideInstance(
      Provider<PreSignContract.Model> modelProvider,
      Provider<PreSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The model and view are fetched first, as constructor arguments. The four collaborators are
    // fetched next and written in a fixed order.
    PreSignPresenter instance = new PreSignPresenter(modelProvider.get(), rootViewProvider.get());
    // The static setters are called directly, so no injector object is created for this path.
    PreSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PreSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PreSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PreSignPresenter_Factory create(
      Provider<PreSignContract.Model> modelProvider,
      Provider<PreSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PreSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Only constructs; the four collaborator fields are left for the caller to fill, for instance
   * with PreSignPresenter_MembersInjector.
   */
  public static PreSignPresenter newPreSignPresenter(
      PreSignContract.Model model, PreSignContract.View rootView) {
    return new PreSignPresenter(model, rootView);
  }
}
