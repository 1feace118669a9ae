/*
 * Builds a RecentApplyPresenter for Dagger. The model and view go to its constructor. Four
 * collaborators (app manager, application, error handler and image loader) are then set on the new
 * instance through the static setters of RecentApplyPresenter_MembersInjector. The factory keeps
 * only providers, so nothing is fetched until get() runs, and each get() asks every provider once.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentApplyPresenter_Factory implements Factory<RecentApplyPresenter> {
  /**
   * Providers rather than values are stored, so lookup is put off until each build; all six are
   * final and set once by the constructor.
   */
  private final Provider<RecentApplyContract.Model> modelProvider;

  private final Provider<RecentApplyContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public RecentApplyPresenter_Factory(
      Provider<RecentApplyContract.Model> modelProvider,
      Provider<RecentApplyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path build the presenter the same way.
   */
  @Override
  public RecentApplyPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  public static RecentApplyPresenter provideInstance(
      Provider<RecentApplyContract.Model> modelProvider,
      Provider<RecentApplyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Construction comes before the four assignments below, so the presenter's constructor cannot
    // see the values these providers supply.
    RecentApplyPresenter instance =
        new RecentApplyPresenter(modelProvider.get(), rootViewProvider.get());
    RecentApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RecentApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecentApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecentApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, taking the six providers in field
   * order.
   */
  public static RecentApplyPresenter_Factory create(
      Provider<RecentApplyContract.Model> modelProvider,
      Provider<RecentApplyContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new RecentApplyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Builds with model and view only; nothing here sets the app manager, application, error handler
   * or image loader, so a caller that needs them sets them itself.
   */
  public static RecentApplyPresenter newRecentApplyPresenter(
      RecentApplyContract.Model model, RecentApplyContract.View rootView) {
    return new RecentApplyPresenter(model, rootView);
  }
}
