/*
 * Creates ContactDetailPresenter objects for Dagger in two stages: construction from a model and a
 * view, then assignment of the error handler, application, image loader and app manager fields.
 * The second stage reuses the static setters of ContactDetailPresenter_MembersInjector, so field
 * assignment has a single definition shared by both classes. Instances are built per call from the
 * providers it holds and are never cached here. newContactDetailPresenter performs only the first
 * stage, and its caller must then set the fields.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactDetailPresenter_Factory implements Factory<ContactDetailPresenter> {
  /**
   * All six providers are final and set once, so the factory's inputs never change after create()
   * returns it.
   */
  private final Provider<ContactDetailContract.Model> modelProvider;

  private final Provider<ContactDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactDetailPresenter_Factory(
      Provider<ContactDetailContract.Model> modelProvider,
      Provider<ContactDetailContract.View> rootViewProvider,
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
  public ContactDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This method is static so that code already holding the providers can build a fully injected
   * presenter without a factory object. get() simply forwards its stored providers here.
   */
  public static ContactDetailPresenter provideInstance(
      Provider<ContactDetailContract.Model> modelProvider,
      Provider<ContactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched before anything else because the presenter cannot exist
    // without them. Its constructor therefore sees all four injected fields still unset.
    ContactDetailPresenter instance =
        new ContactDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. An
    // exception from any provider stops the sequence and discards the partly filled presenter.
    ContactDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ContactDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContactDetailPresenter_Factory create(
      Provider<ContactDetailContract.Model> modelProvider,
      Provider<ContactDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ContactDetailPresenter newContactDetailPresenter(
      ContactDetailContract.Model model, ContactDetailContract.View rootView) {
    return new ContactDetailPresenter(model, rootView);
  }
}
