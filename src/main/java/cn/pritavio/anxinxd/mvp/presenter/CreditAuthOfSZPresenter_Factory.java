/*
 * Produces CreditAuthOfSZPresenter objects for Dagger. get() delegates to the static
 * provideInstance, which constructs the presenter from the model and view providers. It then
 * assigns four collaborator fields through CreditAuthOfSZPresenter_MembersInjector's static
 * setters. No instance is kept, so each call gives a separate presenter. create() wraps the six
 * providers into a factory. newCreditAuthOfSZPresenter returns a presenter whose injected fields
 * have not been set.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditAuthOfSZPresenter_Factory implements Factory<CreditAuthOfSZPresenter> {
  /**
   * Each provider supplies one dependency. get() queries them only when a presenter is requested,
   * not when the factory is made.
   */
  private final Provider<CreditAuthOfSZContract.Model> modelProvider;

  private final Provider<CreditAuthOfSZContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreditAuthOfSZPresenter_Factory(
      Provider<CreditAuthOfSZContract.Model> modelProvider,
      Provider<CreditAuthOfSZContract.View> rootViewProvider,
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
  public CreditAuthOfSZPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This path covers both constructor and field injection. The four fields are only valid once
   * this method returns, not while the constructor runs.
   */
  public static CreditAuthOfSZPresenter provideInstance(
      Provider<CreditAuthOfSZContract.Model> modelProvider,
      Provider<CreditAuthOfSZContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is queried before the view provider. If either throws, none of the field
    // providers is touched.
    CreditAuthOfSZPresenter instance =
        new CreditAuthOfSZPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters are called one per field in the same order as
    // CreditAuthOfSZPresenter_MembersInjector.injectMembers, so both entry points leave the
    // presenter in the same state.
    CreditAuthOfSZPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreditAuthOfSZPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CreditAuthOfSZPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CreditAuthOfSZPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CreditAuthOfSZPresenter_Factory create(
      Provider<CreditAuthOfSZContract.Model> modelProvider,
      Provider<CreditAuthOfSZContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreditAuthOfSZPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This path bypasses field injection, so the error handler, application, image loader and app
   * manager fields stay at their defaults until someone assigns them.
   */
  public static CreditAuthOfSZPresenter newCreditAuthOfSZPresenter(
      CreditAuthOfSZContract.Model model, CreditAuthOfSZContract.View rootView) {
    return new CreditAuthOfSZPresenter(model, rootView);
  }
}
