/*
 * Produces wired MakeSignPresenter objects. The stored providers stay unresolved until get() calls
 * provideInstance. That method builds the presenter from the MakeSignContract model and view, then
 * sets the error handler, Application, image loader and app manager through
 * MakeSignPresenter_MembersInjector. newMakeSignPresenter provides construction without that
 * second step.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeSignPresenter_Factory implements Factory<MakeSignPresenter> {
  /**
   * Yields the model given to the constructor; it is asked once for each presenter.
   */
  private final Provider<MakeSignContract.Model> modelProvider;

  private final Provider<MakeSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MakeSignPresenter_Factory(
      Provider<MakeSignContract.Model> modelProvider,
      Provider<MakeSignContract.View> rootViewProvider,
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
   * Builds a new presenter each time; any sharing of dependencies comes from the providers' own
   * scoping.
   */
  @Override
  public MakeSignPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MakeSignPresenter provideInstance(
      Provider<MakeSignContract.Model> modelProvider,
      Provider<MakeSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Both constructor arguments are resolved before the object exists, and the helper fields are
    // set only after it is built.
    MakeSignPresenter instance = new MakeSignPresenter(modelProvider.get(), rootViewProvider.get());
    // Order of assignment is error handler, Application, image loader, app manager, the same order
    // injectMembers uses.
    MakeSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MakeSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MakeSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MakeSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static constructor route; it returns a factory holding the six providers.
   */
  public static MakeSignPresenter_Factory create(
      Provider<MakeSignContract.Model> modelProvider,
      Provider<MakeSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MakeSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Produces a presenter whose four helper fields have not been set by this path.
   */
  public static MakeSignPresenter newMakeSignPresenter(
      MakeSignContract.Model model, MakeSignContract.View rootView) {
    return new MakeSignPresenter(model, rootView);
  }
}
