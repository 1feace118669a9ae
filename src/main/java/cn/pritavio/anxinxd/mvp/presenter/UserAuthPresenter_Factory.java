/*
 * Builds UserAuthPresenter for the dependency graph. It holds one Provider for each constructor
 * argument and resolves them all only when get() is called, so each call constructs a fresh
 * presenter from the providers' current values. The static create method is an equivalent way to
 * build the factory from the same six providers.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAuthPresenter_Factory implements Factory<UserAuthPresenter> {
  /**
   * Each field feeds the constructor argument of the same name; all six are required and are never
   * reassigned.
   */
  private final Provider<UserAuthContract.Model> modelProvider;

  private final Provider<UserAuthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserAuthPresenter_Factory(
      Provider<UserAuthContract.Model> modelProvider,
      Provider<UserAuthContract.View> rootViewProvider,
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
   * Arguments are passed in the constructor's exact order: model, view, error handler,
   * application, image loader, app manager. Swapping two providers of distinct types would not
   * compile, but the order must still follow any change to the constructor.
   */
  @Override
  public UserAuthPresenter get() {
    return new UserAuthPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the public constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static UserAuthPresenter_Factory create(
      Provider<UserAuthContract.Model> modelProvider,
      Provider<UserAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserAuthPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
