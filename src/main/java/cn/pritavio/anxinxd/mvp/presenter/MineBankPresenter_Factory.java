/*
 * Builds a new MineBankPresenter each time it is asked, for the dependency graph. It keeps six
 * providers from construction. On every get() it reads the model and view providers and passes
 * their values to the presenter's constructor. It then reads the four other providers and writes
 * their values into the presenter's fields through MineBankPresenter_MembersInjector's static
 * setters. Nothing is cached, so any sharing of one presenter has to come from whoever holds this
 * factory.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing dagger's Factory makes this usable anywhere a Provider<MineBankPresenter> is
 * expected.
 */
public final class MineBankPresenter_Factory implements Factory<MineBankPresenter> {
  /**
   * Each of the six providers is read once per presenter built, in the order used by
   * provideInstance.
   */
  private final Provider<MineBankContract.Model> modelProvider;

  private final Provider<MineBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Only stores the providers and queries none of them, so a provider that fails shows up at
   * get(), not here.
   */
  public MineBankPresenter_Factory(
      Provider<MineBankContract.Model> modelProvider,
      Provider<MineBankContract.View> rootViewProvider,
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
   * Hands the stored providers to provideInstance, so two calls give two distinct presenters.
   */
  @Override
  public MineBankPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static MineBankPresenter provideInstance(
      Provider<MineBankContract.Model> modelProvider,
      Provider<MineBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The model and view are read first because the constructor needs them. The four field values
    // are read afterwards in the order shown, and each field stays null on the instance until its
    // setter line runs.
    MineBankPresenter instance = new MineBankPresenter(modelProvider.get(), rootViewProvider.get());
    MineBankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineBankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MineBankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineBankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; this gives callers a static way to obtain the factory.
   */
  public static MineBankPresenter_Factory create(
      Provider<MineBankContract.Model> modelProvider,
      Provider<MineBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MineBankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Calls only the constructor, so the four field-injected collaborators stay unset. The caller
   * must fill them, for example with MineBankPresenter_MembersInjector, before relying on them.
   */
  public static MineBankPresenter newMineBankPresenter(
      MineBankContract.Model model, MineBankContract.View rootView) {
    return new MineBankPresenter(model, rootView);
  }
}
