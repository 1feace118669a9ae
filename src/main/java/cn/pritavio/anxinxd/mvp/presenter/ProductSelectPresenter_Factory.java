/*
 * Builds a fresh ProductSelectPresenter for every get() call. The model and view providers feed
 * the constructor. The error handler, app manager, application and image loader providers are then
 * read and their values assigned through ProductSelectPresenter_MembersInjector's static setters.
 * Nothing is cached, so keeping one presenter per scope is the job of whatever holds this factory.
 * The static create, provideInstance and newProductSelectPresenter methods give callers ways to
 * get the factory, a fully injected presenter, or a constructed-only presenter.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger's Factory is a Provider, this can be injected where a
 * Provider<ProductSelectPresenter> is expected.
 */
public final class ProductSelectPresenter_Factory implements Factory<ProductSelectPresenter> {
  private final Provider<ProductSelectContract.Model> modelProvider;

  private final Provider<ProductSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Stores all six providers; none is read until a presenter is built.
   */
  public ProductSelectPresenter_Factory(
      Provider<ProductSelectContract.Model> modelProvider,
      Provider<ProductSelectContract.View> rootViewProvider,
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
   * Delegates to provideInstance, so each call returns a separate, fully injected presenter.
   */
  @Override
  public ProductSelectPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Fully injected means constructed with model and view, then given all four field values before
   * return.
   */
  public static ProductSelectPresenter provideInstance(
      Provider<ProductSelectContract.Model> modelProvider,
      Provider<ProductSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The constructor runs first because it takes the model and view; the fields are written only
    // afterwards.
    ProductSelectPresenter instance =
        new ProductSelectPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned one after another, and an exception from any provider stops the
    // method before the presenter is returned.
    ProductSelectPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ProductSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProductSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProductSelectPresenter_Factory create(
      Provider<ProductSelectContract.Model> modelProvider,
      Provider<ProductSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ProductSelectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * The presenter returned here has null collaborator fields; the caller must inject them, for
   * example with ProductSelectPresenter_MembersInjector, before relying on them.
   */
  public static ProductSelectPresenter newProductSelectPresenter(
      ProductSelectContract.Model model, ProductSelectContract.View rootView) {
    return new ProductSelectPresenter(model, rootView);
  }
}
