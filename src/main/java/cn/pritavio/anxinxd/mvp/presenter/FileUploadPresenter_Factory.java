/*
 * Builds a fully wired FileUploadPresenter on request. Six providers are held, and each get()
 * pulls a model and a view for the constructor, then sets the error handler, Application, image
 * loader and app manager fields through FileUploadPresenter_MembersInjector. The model and view
 * providers are typed by UpIdInfoContract, so the presenter is built from that contract's pair.
 * create and the constructor only store providers, and nothing is resolved until get() or
 * provideInstance runs.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileUploadPresenter_Factory implements Factory<FileUploadPresenter> {
  /**
   * Supplies the model that is passed first to the presenter constructor; it is asked once for
   * each presenter built.
   */
  private final Provider<UpIdInfoContract.Model> modelProvider;

  private final Provider<UpIdInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FileUploadPresenter_Factory(
      Provider<UpIdInfoContract.Model> modelProvider,
      Provider<UpIdInfoContract.View> rootViewProvider,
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
   * Asks every provider again on each call and returns a new presenter object. Whether the model,
   * view or injected helpers are shared between calls depends only on how those providers are
   * scoped.
   */
  @Override
  public FileUploadPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FileUploadPresenter provideInstance(
      Provider<UpIdInfoContract.Model> modelProvider,
      Provider<UpIdInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so the error handler, Application, image
    // loader and app manager are not yet available while it runs.
    FileUploadPresenter instance =
        new FileUploadPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters rather than an injector instance, so this path and
    // injectMembers assign the same fields in the same order.
    FileUploadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FileUploadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FileUploadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FileUploadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the public constructor; it stores the providers and resolves none of them.
   */
  public static FileUploadPresenter_Factory create(
      Provider<UpIdInfoContract.Model> modelProvider,
      Provider<UpIdInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FileUploadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from already resolved values only. The four injected fields stay as the
   * constructor left them unless injectMembers is applied afterwards.
   */
  public static FileUploadPresenter newFileUploadPresenter(
      UpIdInfoContract.Model model, UpIdInfoContract.View rootView) {
    return new FileUploadPresenter(model, rootView);
  }
}
