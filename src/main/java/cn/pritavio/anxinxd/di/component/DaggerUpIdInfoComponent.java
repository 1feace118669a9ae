/*
 * Wires one FileUploadPresenter for three activities, UpCusInfoActivity, UpMixedInfoActivity and
 * UpPolicyInfoActivity, from an UpIdInfoModule and an AppComponent. The Builder demands both
 * inputs before build(). initialize links the providers in dependency order: AppComponent lookups
 * build the UpIdInfoModel, the module turns it into the contract model and provides the view, and
 * these plus the error handler, image loader and app manager make the presenter. Every inject
 * overload reads the same cached presenter provider, so all activities injected through one
 * component share one presenter, model and view.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.UpIdInfoModule;
import cn.pritavio.anxinxd.di.module.UpIdInfoModule_ProvideUpIdInfoModelFactory;
import cn.pritavio.anxinxd.di.module.UpIdInfoModule_ProvideUpIdInfoViewFactory;
import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.UpIdInfoModel;
import cn.pritavio.anxinxd.mvp.model.UpIdInfoModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;
import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.UpCusInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpPolicyInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance fixes one presenter; to give activities separate presenters, each needs
 * its own component.
 */
public final class DaggerUpIdInfoComponent implements UpIdInfoComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<UpIdInfoModel> upIdInfoModelProvider;

  private Provider<UpIdInfoContract.Model> provideUpIdInfoModelProvider;

  private Provider<UpIdInfoContract.View> provideUpIdInfoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Shared by all three inject paths and memoized, so the first get() decides the presenter every
   * later caller receives.
   */
  private Provider<FileUploadPresenter> fileUploadPresenterProvider;

  private DaggerUpIdInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory captures the provider references passed to create, so each provider is assigned
   * before any factory that takes it; with the order reversed, a factory would capture null and
   * fail only when first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps UpIdInfoModel_Factory from running more than once for this component.
    this.upIdInfoModelProvider =
        DoubleCheck.provider(
            UpIdInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached UpIdInfoModel and is itself called at most
    // once.
    this.provideUpIdInfoModelProvider =
        DoubleCheck.provider(
            UpIdInfoModule_ProvideUpIdInfoModelFactory.create(
                builder.upIdInfoModule, upIdInfoModelProvider));
    // The view comes from the module object given to the builder and is cached, so all three
    // activities' presenters use that one view.
    this.provideUpIdInfoViewProvider =
        DoubleCheck.provider(
            UpIdInfoModule_ProvideUpIdInfoViewFactory.create(builder.upIdInfoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is built lazily from these six providers, in the parameter order of
    // FileUploadPresenter_Factory.create.
    this.fileUploadPresenterProvider =
        DoubleCheck.provider(
            FileUploadPresenter_Factory.create(
                provideUpIdInfoModelProvider,
                provideUpIdInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each overload has its own private injector, but all of them assign from the same presenter
   * provider.
   */
  @Override
  public void inject(UpCusInfoActivity activity) {
    injectUpCusInfoActivity(activity);
  }

  @Override
  public void inject(UpMixedInfoActivity activity) {
    injectUpMixedInfoActivity(activity);
  }

  @Override
  public void inject(UpPolicyInfoActivity activity) {
    injectUpPolicyInfoActivity(activity);
  }

  private UpCusInfoActivity injectUpCusInfoActivity(UpCusInfoActivity instance) {
    // The first injection builds the full chain, so a null from the AppComponent appears here as a
    // NullPointerException. For example, injecting UpCusInfoActivity and then UpPolicyInfoActivity
    // through one component gives both the same FileUploadPresenter, and so the same model and
    // view.
    BaseActivity_MembersInjector.injectMPresenter(instance, fileUploadPresenterProvider.get());
    return instance;
  }

  private UpMixedInfoActivity injectUpMixedInfoActivity(UpMixedInfoActivity instance) {
    // Same presenter as the other activities; nothing specific to UpMixedInfoActivity is wired
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, fileUploadPresenterProvider.get());
    return instance;
  }

  private UpPolicyInfoActivity injectUpPolicyInfoActivity(UpPolicyInfoActivity instance) {
    // Again reads the shared cached presenter, so state the presenter holds is visible to
    // whichever activity was injected earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, fileUploadPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; a repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private UpIdInfoModule upIdInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public UpIdInfoComponent build() {
      // Checked before the AppComponent, so the message names UpIdInfoModule when neither is set;
      // either failure prevents construction entirely.
      if (upIdInfoModule == null) {
        throw new IllegalStateException(UpIdInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpIdInfoComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException immediately, so a null never reaches
     * build().
     */
    public Builder upIdInfoModule(UpIdInfoModule upIdInfoModule) {
      this.upIdInfoModule = Preconditions.checkNotNull(upIdInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that forwards to repositoryManager() on every get() without caching the result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Replaces a null result with a NullPointerException carrying this message before it can
      // reach the model factory.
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

  /**
   * A single instance supplies the Application to both the model factory and the presenter
   * factory.
   */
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

  /**
   * Used only by the presenter factory; each get() queries the AppComponent again.
   */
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

  /**
   * Keeps the AppComponent from build time and calls appManager() afresh on each get().
   */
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
}
