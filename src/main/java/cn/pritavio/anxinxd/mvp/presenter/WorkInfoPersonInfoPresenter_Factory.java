/*
 * Builds WorkInfoPersonInfoPresenter instances for Dagger from six providers, one for each
 * constructor argument, in the same order as the constructor takes them.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkInfoPersonInfoPresenter_Factory
    implements Factory<WorkInfoPersonInfoPresenter> {
  private final Provider<WorkInfoPersonInfoContract.Model> modelProvider;

  private final Provider<WorkInfoPersonInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the providers. None is called until get(), so building the factory
   * resolves no dependency.
   */
  public WorkInfoPersonInfoPresenter_Factory(
      Provider<WorkInfoPersonInfoContract.Model> modelProvider,
      Provider<WorkInfoPersonInfoContract.View> rootViewProvider,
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

  /**
   * Each call asks every provider for a value and constructs a new presenter. Whether those values
   * are shared between calls is decided by the providers passed in, not here.
   */
  @Override
  public WorkInfoPersonInfoPresenter get() {
    return new WorkInfoPersonInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It wraps the providers in
   * a new factory without calling any of them.
   */
  public static WorkInfoPersonInfoPresenter_Factory create(
      Provider<WorkInfoPersonInfoContract.Model> modelProvider,
      Provider<WorkInfoPersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkInfoPersonInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
