/*
 * Builds ContactAddPresenter objects for Dagger. Each get() asks the model and view providers for
 * the constructor arguments, builds the presenter, and then fills its four injected fields through
 * the static setters of ContactAddPresenter_MembersInjector. The factory stores only providers and
 * never a built presenter, so every get() returns a new presenter object; any sharing has to come
 * from whatever wraps this factory. Wiring code enters through create(). newContactAddPresenter
 * builds a presenter but leaves its injected fields unset.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactAddPresenter_Factory implements Factory<ContactAddPresenter> {
  /**
   * The six providers are kept in one fixed order, and create(), get() and provideInstance all
   * pass them by position, so reordering any one signature without the others would swap arguments
   * of matching type silently.
   */
  private final Provider<ContactAddContract.Model> modelProvider;

  private final Provider<ContactAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactAddPresenter_Factory(
      Provider<ContactAddContract.Model> modelProvider,
      Provider<ContactAddContract.View> rootViewProvider,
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
  public ContactAddPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ContactAddPresenter provideInstance(
      Provider<ContactAddContract.Model> modelProvider,
      Provider<ContactAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection happens first, so the presenter's constructor runs before any of the
    // four fields is set and cannot rely on them.
    ContactAddPresenter instance =
        new ContactAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Each field value is pulled from its provider one at a time in this order. If a provider
    // throws, the later fields stay unset and no presenter is returned.
    ContactAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContactAddPresenter_Factory create(
      Provider<ContactAddContract.Model> modelProvider,
      Provider<ContactAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ContactAddPresenter newContactAddPresenter(
      ContactAddContract.Model model, ContactAddContract.View rootView) {
    return new ContactAddPresenter(model, rootView);
  }
}
