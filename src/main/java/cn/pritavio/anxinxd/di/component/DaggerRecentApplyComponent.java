/*
 * Gives RecentApplyFragment its presenter. It combines a RecentApplyModule, which provides the
 * model and view, with an AppComponent, which provides the shared services. The Builder requires
 * both inputs, initialize links AppComponent adapters into model, view and presenter providers,
 * and inject stores the presenter through the fragment's base members injector. Model, view and
 * presenter are each created at most once per component through DoubleCheck, while AppComponent
 * values are fetched and null-checked on each adapter get.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.RecentApplyModule;
import cn.pritavio.anxinxd.di.module.RecentApplyModule_ProvideRecentApplyModelFactory;
import cn.pritavio.anxinxd.di.module.RecentApplyModule_ProvideRecentApplyViewFactory;
import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.RecentApplyModel;
import cn.pritavio.anxinxd.mvp.model.RecentApplyModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.RecentApplyPresenter;
import cn.pritavio.anxinxd.mvp.presenter.RecentApplyPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once in initialize and only read afterwards.
 */
public final class DaggerRecentApplyComponent implements RecentApplyComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get creates RecentApplyModel from repository manager, Gson and application, then
   * caches it.
   */
  private Provider<RecentApplyModel> recentApplyModelProvider;

  private Provider<RecentApplyContract.Model> provideRecentApplyModelProvider;

  /**
   * Produced by the module with no other dependency, and cached so the module's view method runs
   * once.
   */
  private Provider<RecentApplyContract.View> provideRecentApplyViewProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter. Every injection through this component receives the same instance.
   */
  private Provider<RecentApplyPresenter> recentApplyPresenterProvider;

  /**
   * Reached only through Builder.build, so builder fields are known to be non-null.
   */
  private DaggerRecentApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: providers a factory takes must already be assigned when that
   * factory is created, since it keeps the references it receives. Here the app-manager adapter is
   * assigned before the error-handler adapter, and both precede the presenter factory that needs
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters call into builder.appComponent on each get and do no caching of their own.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck ensures one RecentApplyModel serves every later request on this component.
    this.recentApplyModelProvider =
        DoubleCheck.provider(
            RecentApplyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRecentApplyModelProvider =
        DoubleCheck.provider(
            RecentApplyModule_ProvideRecentApplyModelFactory.create(
                builder.recentApplyModule, recentApplyModelProvider));
    this.provideRecentApplyViewProvider =
        DoubleCheck.provider(
            RecentApplyModule_ProvideRecentApplyViewFactory.create(builder.recentApplyModule));
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The arguments follow RecentApplyPresenter_Factory.create, which takes appManager before
    // application and rxErrorHandler. Passing them in another order would not match that method's
    // parameters.
    this.recentApplyPresenterProvider =
        DoubleCheck.provider(
            RecentApplyPresenter_Factory.create(
                provideRecentApplyModelProvider,
                provideRecentApplyViewProvider,
                appManagerProvider,
                applicationProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider));
  }

  /**
   * A second fragment injected through the same component receives the presenter already created
   * for the first.
   */
  @Override
  public void inject(RecentApplyFragment fragment) {
    injectRecentApplyFragment(fragment);
  }
  private RecentApplyFragment injectRecentApplyFragment(RecentApplyFragment instance) {
    // The first call creates the presenter and everything beneath it, then sets it on the fragment
    // through BaseFragment's members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, recentApplyPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and AppComponent. Nothing is checked until build.
   */
  public static final class Builder {
    private RecentApplyModule recentApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    public RecentApplyComponent build() {
      // If both inputs are missing, the module is checked first, so the exception names
      // RecentApplyModule.
      if (recentApplyModule == null) {
        throw new IllegalStateException(
            RecentApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentApplyComponent(this);
    }

    public Builder recentApplyModule(RecentApplyModule recentApplyModule) {
      // checkNotNull refuses a null module at once. Calling this again replaces the stored module.
      this.recentApplyModule = Preconditions.checkNotNull(recentApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager as a Provider for the model factory. The other adapters
   * below use the same shape for their own accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent causes a NullPointerException with this message rather than a
      // null dependency further down.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
