/*
 * A Dagger Factory that builds a WorkInfoPresenter by taking one value from each of six providers.
 * It keeps only the providers and holds no presenter. Each get call resolves every provider again
 * and constructs a new instance. create is a static shorthand for the constructor.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkInfoPresenter_Factory implements Factory<WorkInfoPresenter> {
  /**
   * Each provider is kept rather than resolved here, so dependencies are fetched only when get
   * runs.
   */
  private final Provider<WorkInfoContract.Model> modelProvider;

  private final Provider<WorkInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkInfoPresenter_Factory(
      Provider<WorkInfoContract.Model> modelProvider,
      Provider<WorkInfoContract.View> rootViewProvider,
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
  public WorkInfoPresenter get() {
    // The arguments go in constructor order: model, view, error handler, application, image
    // loader, app manager. Reordering the providers would fail to compile only where the types
    // differ.
    return new WorkInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it takes the same six providers in the same order.
   */
  public static WorkInfoPresenter_Factory create(
      Provider<WorkInfoContract.Model> modelProvider,
      Provider<WorkInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
