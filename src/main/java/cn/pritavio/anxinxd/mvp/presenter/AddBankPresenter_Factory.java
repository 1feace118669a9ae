/*
 * Dagger factory that builds an AddBankPresenter: it holds six Providers, and each get pulls a
 * model and a view for the constructor, then sets the four framework fields through the members
 * injector. Nothing is cached, so every get yields a new presenter and asks every Provider again.
 * create wraps the Providers in a factory, while newAddBankPresenter builds a bare presenter with
 * no fields injected.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankPresenter_Factory implements Factory<AddBankPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<AddBankContract.Model> modelProvider;

  private final Provider<AddBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AddBankPresenter_Factory(
      Provider<AddBankContract.Model> modelProvider,
      Provider<AddBankContract.View> rootViewProvider,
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

  @Override
  public AddBankPresenter get() {
    // Delegates to the static builder so the same wiring serves both instance and static callers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static AddBankPresenter provideInstance(
      Provider<AddBankContract.Model> modelProvider,
      Provider<AddBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Constructor injection comes first, because field injection can only follow once the instance
    // exists; the four fields stay null until the lines below run.
    AddBankPresenter instance = new AddBankPresenter(modelProvider.get(), rootViewProvider.get());
    AddBankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddBankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddBankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddBankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Returns only after all four fields are set, so this path never hands out a half-injected
    // presenter.
    return instance;
  }

  public static AddBankPresenter_Factory create(
      Provider<AddBankContract.Model> modelProvider,
      Provider<AddBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Only stores the Providers; no Provider is called here.
    return new AddBankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static AddBankPresenter newAddBankPresenter(
      AddBankContract.Model model, AddBankContract.View rootView) {
    // Skips field injection, so mErrorHandler, mAppManager, mApplication and mImageLoader remain
    // unset unless they are assigned later.
    return new AddBankPresenter(model, rootView);
  }
}
