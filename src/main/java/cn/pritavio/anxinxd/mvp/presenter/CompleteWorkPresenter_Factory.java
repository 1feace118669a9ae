/*
 * Makes new CompleteWorkPresenter instances from six providers. get() hands them to
 * provideInstance. That method calls the constructor with the model and view, then assigns the
 * error handler, Application, image loader and app manager through
 * CompleteWorkPresenter_MembersInjector's static setters. The constructor always runs before those
 * fields are set. Every get() returns a new presenter built from fresh provider values.
 * newCompleteWorkPresenter constructs from a model and view only.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteWorkPresenter_Factory implements Factory<CompleteWorkPresenter> {
  private final Provider<CompleteWorkContract.Model> modelProvider;

  private final Provider<CompleteWorkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompleteWorkPresenter_Factory(
      Provider<CompleteWorkContract.Model> modelProvider,
      Provider<CompleteWorkContract.View> rootViewProvider,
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
  public CompleteWorkPresenter get() {
    // Not cached, so each call yields a distinct presenter.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CompleteWorkPresenter provideInstance(
      Provider<CompleteWorkContract.Model> modelProvider,
      Provider<CompleteWorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The four injected fields are null while the constructor runs; only the model and view are
    // available to it.
    CompleteWorkPresenter instance =
        new CompleteWorkPresenter(modelProvider.get(), rootViewProvider.get());
    // The same setters serve CompleteWorkPresenter_MembersInjector.injectMembers, so presenters
    // from either path get the same four fields in the same order.
    CompleteWorkPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CompleteWorkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompleteWorkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompleteWorkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompleteWorkPresenter_Factory create(
      Provider<CompleteWorkContract.Model> modelProvider,
      Provider<CompleteWorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompleteWorkPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without the error handler, Application, image loader or app manager set.
   */
  public static CompleteWorkPresenter newCompleteWorkPresenter(
      CompleteWorkContract.Model model, CompleteWorkContract.View rootView) {
    return new CompleteWorkPresenter(model, rootView);
  }
}
