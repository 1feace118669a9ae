/*
 * A Dagger Factory for WorkInfoSelfEmployPresenter with the same structure: six providers for the
 * self-employed contract's model and view, an error handler, the Application, an image loader and
 * an app manager. Providers are stored at construction and resolved only inside get. Each get call
 * passes one value from each provider, in order, to the presenter's constructor and returns a new
 * instance. No instance is cached here.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkInfoSelfEmployPresenter_Factory implements Factory<WorkInfoSelfEmployPresenter> {
  /**
   * The model and view providers are typed to the self-employed contract, so this factory cannot
   * be used with the plain work-info contract.
   */
  private final Provider<WorkInfoSelfEmployContract.Model> modelProvider;

  private final Provider<WorkInfoSelfEmployContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkInfoSelfEmployPresenter_Factory(
      Provider<WorkInfoSelfEmployContract.Model> modelProvider,
      Provider<WorkInfoSelfEmployContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WorkInfoSelfEmployPresenter get() {
    // Every get resolves all six providers again; the argument order must match the presenter's
    // constructor parameters.
    return new WorkInfoSelfEmployPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static shorthand that forwards the same six providers to the constructor unchanged.
   */
  public static WorkInfoSelfEmployPresenter_Factory create(
      Provider<WorkInfoSelfEmployContract.Model> modelProvider,
      Provider<WorkInfoSelfEmployContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkInfoSelfEmployPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
