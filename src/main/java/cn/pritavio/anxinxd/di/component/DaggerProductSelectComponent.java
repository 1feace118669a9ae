/*
 * Connects ProductSelectActivity to its presenter. It combines a ProductSelectModule, which
 * provides the screen's model and view, with an AppComponent, which provides the shared services.
 * A Builder must receive both before build. The constructor then wires providers leading from
 * AppComponent through model and view to the presenter, and inject hands the activity a presenter
 * taken from that chain. Screen-level objects are cached per component by DoubleCheck, and
 * AppComponent values are re-read and null-checked each time an adapter's get is called.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.ProductSelectModule;
import cn.pritavio.anxinxd.di.module.ProductSelectModule_ProvideProductSelectModelFactory;
import cn.pritavio.anxinxd.di.module.ProductSelectModule_ProvideProductSelectViewFactory;
import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.model.ProductSelectModel;
import cn.pritavio.anxinxd.mvp.model.ProductSelectModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.ProductSelectPresenter;
import cn.pritavio.anxinxd.mvp.presenter.ProductSelectPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;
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
 * One instance serves one injection scope. Each cached object below lives as long as this
 * component does.
 */
public final class DaggerProductSelectComponent implements ProductSelectComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get creates ProductSelectModel from repository manager, Gson and application, and
   * keeps it.
   */
  private Provider<ProductSelectModel> productSelectModelProvider;

  /**
   * The value the presenter receives is whatever the module's provide method returns when given
   * the cached ProductSelectModel.
   */
  private Provider<ProductSelectContract.Model> provideProductSelectModelProvider;

  private Provider<ProductSelectContract.View> provideProductSelectViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * A single cached presenter. Calling get creates the whole graph the first time and returns the
   * same object afterwards.
   */
  private Provider<ProductSelectPresenter> productSelectPresenterProvider;

  /**
   * Only build calls this, after confirming both inputs are present.
   */
  private DaggerProductSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each factory keeps the provider references
   * it is given when created. If a line moved above the provider it uses, that factory would hold
   * null and fail at its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters forward every get to builder.appComponent, so their values are not cached
    // here.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapping in DoubleCheck means repeated requests share one ProductSelectModel instead of
    // constructing a new one each time.
    this.productSelectModelProvider =
        DoubleCheck.provider(
            ProductSelectModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProductSelectModelProvider =
        DoubleCheck.provider(
            ProductSelectModule_ProvideProductSelectModelFactory.create(
                builder.productSelectModule, productSelectModelProvider));
    // The view factory needs only the module. Its method runs once, at the first get, not while
    // initialize runs.
    this.provideProductSelectViewProvider =
        DoubleCheck.provider(
            ProductSelectModule_ProvideProductSelectViewFactory.create(
                builder.productSelectModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Takes model, view, error handler, app manager, application and image loader in the parameter
    // order of ProductSelectPresenter_Factory.create.
    this.productSelectPresenterProvider =
        DoubleCheck.provider(
            ProductSelectPresenter_Factory.create(
                provideProductSelectModelProvider,
                provideProductSelectViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  /**
   * Injecting two activities through one component gives both the same presenter instance.
   */
  @Override
  public void inject(ProductSelectActivity activity) {
    injectProductSelectActivity(activity);
  }

  private ProductSelectActivity injectProductSelectActivity(ProductSelectActivity instance) {
    // The first call builds and stores the presenter in the activity's presenter member through
    // BaseActivity's members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, productSelectPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build. Setters can be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ProductSelectModule productSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductSelectComponent build() {
      // Each missing input is reported separately; the module is checked first, so if both are
      // unset the message names ProductSelectModule.
      if (productSelectModule == null) {
        throw new IllegalStateException(
            ProductSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductSelectComponent(this);
    }

    public Builder productSelectModule(ProductSelectModule productSelectModule) {
      // A null argument fails here through checkNotNull, not later in build.
      this.productSelectModule = Preconditions.checkNotNull(productSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager as a Provider so the model factory can take it like its
   * other dependencies. The adapters that follow work the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null result with a NullPointerException and this message before it can reach a
      // factory.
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
