/*
 * Produces wired LoanPresenter objects. It keeps providers for the loan model and view plus four
 * helpers, and get() hands them to provideInstance. That method constructs the presenter from
 * model and view, then sets the error handler, Application, image loader and app manager through
 * LoanPresenter_MembersInjector. Providers are only stored until a presenter is requested, so
 * wiring problems show up at get() time rather than at create().
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoanPresenter_Factory implements Factory<LoanPresenter> {
  /**
   * Source of the LoanContract model given first to the constructor.
   */
  private final Provider<LoanContract.Model> modelProvider;

  private final Provider<LoanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoanPresenter_Factory(
      Provider<LoanContract.Model> modelProvider,
      Provider<LoanContract.View> rootViewProvider,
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
   * Each call builds a separate presenter; no instance is cached here.
   */
  @Override
  public LoanPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LoanPresenter provideInstance(
      Provider<LoanContract.Model> modelProvider,
      Provider<LoanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first; the setters below need an existing object and cannot run any
    // earlier.
    LoanPresenter instance = new LoanPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order, and each provider is asked exactly once for this instance.
    LoanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory itself.
   */
  public static LoanPresenter_Factory create(
      Provider<LoanContract.Model> modelProvider,
      Provider<LoanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field setting, so a presenter made here lacks the four helper fields until
   * LoanPresenter_MembersInjector.injectMembers is run on it.
   */
  public static LoanPresenter newLoanPresenter(
      LoanContract.Model model, LoanContract.View rootView) {
    return new LoanPresenter(model, rootView);
  }
}
