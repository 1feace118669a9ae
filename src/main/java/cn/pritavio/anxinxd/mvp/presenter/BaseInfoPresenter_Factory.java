/*
 * Dagger factory that builds a BaseInfoPresenter. get() forwards its providers to provideInstance,
 * which constructs the presenter from a model and a view and then fills four fields through
 * BaseInfoPresenter_MembersInjector's static setters. The constructor always runs before the
 * setters. create builds the factory, and newBaseInfoPresenter constructs a presenter without any
 * field injection.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseInfoPresenter_Factory implements Factory<BaseInfoPresenter> {
  /**
   * The first two providers supply constructor arguments; the last four supply injected fields.
   */
  private final Provider<BaseInfoContract.Model> modelProvider;

  private final Provider<BaseInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseInfoPresenter_Factory(
      Provider<BaseInfoContract.Model> modelProvider,
      Provider<BaseInfoContract.View> rootViewProvider,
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
   * A new presenter is produced on every call; nothing is cached in this class.
   */
  @Override
  public BaseInfoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static BaseInfoPresenter provideInstance(
      Provider<BaseInfoContract.Model> modelProvider,
      Provider<BaseInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each provider is read once per presenter, starting with model and view for the constructor.
    BaseInfoPresenter instance = new BaseInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BaseInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only once all four fields are assigned.
    return instance;
  }

  /**
   * Only stores the providers; building waits for get().
   */
  public static BaseInfoPresenter_Factory create(
      Provider<BaseInfoContract.Model> modelProvider,
      Provider<BaseInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaseInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the four fields remain unset until a caller assigns them.
   */
  public static BaseInfoPresenter newBaseInfoPresenter(
      BaseInfoContract.Model model, BaseInfoContract.View rootView) {
    return new BaseInfoPresenter(model, rootView);
  }
}
