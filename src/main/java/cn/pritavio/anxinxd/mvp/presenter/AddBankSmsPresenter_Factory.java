/*
 * Dagger factory for AddBankSmsPresenter: get hands the model and view Providers' values to the
 * constructor and then fills the four framework fields through the members injector's static
 * methods. No instance is kept, so each get builds a fresh presenter and calls all six Providers
 * again. create only wraps the Providers, and newAddBankSmsPresenter gives a presenter whose
 * injected fields are left unset.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankSmsPresenter_Factory implements Factory<AddBankSmsPresenter> {
  /**
   * Held as Providers so that each value is resolved at build time, not when the factory is made.
   */
  private final Provider<AddBankSmsContract.Model> modelProvider;

  private final Provider<AddBankSmsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AddBankSmsPresenter_Factory(
      Provider<AddBankSmsContract.Model> modelProvider,
      Provider<AddBankSmsContract.View> rootViewProvider,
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
  public AddBankSmsPresenter get() {
    // Instance entry point; it forwards its stored Providers to the static builder below.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static AddBankSmsPresenter provideInstance(
      Provider<AddBankSmsContract.Model> modelProvider,
      Provider<AddBankSmsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The model and view must exist before construction; the remaining four fields can only be set
    // on the finished object, which is why they follow.
    AddBankSmsPresenter instance =
        new AddBankSmsPresenter(modelProvider.get(), rootViewProvider.get());
    AddBankSmsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddBankSmsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddBankSmsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddBankSmsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // All four field writes happen before this return, so a presenter from this path is fully
    // wired.
    return instance;
  }

  public static AddBankSmsPresenter_Factory create(
      Provider<AddBankSmsContract.Model> modelProvider,
      Provider<AddBankSmsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // No Provider is called while creating the factory; resolution waits for get.
    return new AddBankSmsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static AddBankSmsPresenter newAddBankSmsPresenter(
      AddBankSmsContract.Model model, AddBankSmsContract.View rootView) {
    // Bypasses the injector entirely, leaving mErrorHandler, mAppManager, mApplication and
    // mImageLoader unset until something assigns them.
    return new AddBankSmsPresenter(model, rootView);
  }
}
