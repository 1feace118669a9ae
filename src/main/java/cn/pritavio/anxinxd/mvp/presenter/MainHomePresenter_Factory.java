/*
 * Implements Dagger's Factory for MainHomePresenter. It holds providers for the model, view, error
 * handler, application, image loader and app manager, and builds one presenter per get call from
 * their current values.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainHomePresenter_Factory implements Factory<MainHomePresenter> {
  private final Provider<MainHomeContract.Model> modelProvider;

  private final Provider<MainHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainHomePresenter_Factory(Provider<MainHomeContract.Model> modelProvider,
      Provider<MainHomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call reads every provider again and returns a new MainHomePresenter. The arguments must
   * stay in the order of MainHomePresenter's constructor: model, view, handler, application, image
   * loader, app manager.
   */
  @Override
  public MainHomePresenter get() {
    return new MainHomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * A static entry point that only forwards the same six providers to the constructor.
   */
  public static MainHomePresenter_Factory create(Provider<MainHomeContract.Model> modelProvider,
      Provider<MainHomeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainHomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
