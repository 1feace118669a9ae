/*
 * Builds the object graph behind EmployeeFragment. The builder collects an EmployeeModule and an
 * AppComponent. The private constructor links providers in dependency order, and inject hands the
 * fragment its EmployeePresenter. Wiring creates no objects: the first presenter request pulls in
 * the model, the view and four app-wide services from AppComponent. DoubleCheck wraps the model,
 * view and presenter providers, so one component instance keeps a single copy of each for its
 * lifetime, while the AppComponent adapters ask AppComponent again on every call.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.EmployeeModule;
import cn.pritavio.anxinxd.di.module.EmployeeModule_ProvideEmployeeModelFactory;
import cn.pritavio.anxinxd.di.module.EmployeeModule_ProvideEmployeeViewFactory;
import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;
import cn.pritavio.anxinxd.mvp.model.EmployeeModel;
import cn.pritavio.anxinxd.mvp.model.EmployeeModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.EmployeePresenter;
import cn.pritavio.anxinxd.mvp.presenter.EmployeePresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.EmployeeFragment;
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

public final class DaggerEmployeeComponent implements EmployeeComponent {
  /**
   * Adapters over AppComponent accessors; they hold no instances themselves and are passed into
   * the model and presenter factories.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<EmployeeModel> employeeModelProvider;

  private Provider<EmployeeContract.Model> provideEmployeeModelProvider;

  private Provider<EmployeeContract.View> provideEmployeeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<EmployeePresenter> employeePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are present.
   */
  private DaggerEmployeeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before any factory that takes it, because create captures the
    // field's current value; moving a line below its user would hand that factory a null provider.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get, one EmployeeModel is built from the repository manager, Gson and
    // Application, and DoubleCheck returns that same object on every later call.
    this.employeeModelProvider =
        DoubleCheck.provider(
            EmployeeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Routes the cached EmployeeModel through the module's provide method to expose it as
    // EmployeeContract.Model; this result is cached as well.
    this.provideEmployeeModelProvider =
        DoubleCheck.provider(
            EmployeeModule_ProvideEmployeeModelFactory.create(
                builder.employeeModule, employeeModelProvider));
    // The view depends only on the module, and DoubleCheck keeps whatever the module returns
    // first.
    this.provideEmployeeViewProvider =
        DoubleCheck.provider(
            EmployeeModule_ProvideEmployeeViewFactory.create(builder.employeeModule));
    // These three adapters feed only the presenter, not the model.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes six providers and is created once per component, so every later inject
    // on this component receives the same presenter.
    this.employeePresenterProvider =
        DoubleCheck.provider(
            EmployeePresenter_Factory.create(
                provideEmployeeModelProvider,
                provideEmployeeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(EmployeeFragment fragment) {
    injectEmployeeFragment(fragment);
  }

  /**
   * With two fragments injected into one component, the first call creates the presenter, model
   * and view, and the second gets the same presenter object; the returned instance is ignored by
   * inject.
   */
  private EmployeeFragment injectEmployeeFragment(EmployeeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, employeePresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value.
   */
  public static final class Builder {
    private EmployeeModule employeeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * EmployeeModule; each call returns a separate component with its own cached presenter, model
     * and view.
     */
    public EmployeeComponent build() {
      if (employeeModule == null) {
        throw new IllegalStateException(EmployeeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmployeeComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than at build time.
     */
    public Builder employeeModule(EmployeeModule employeeModule) {
      this.employeeModule = Preconditions.checkNotNull(employeeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get to AppComponent with no caching of its own, so reuse depends on what
   * AppComponent returns; a null result throws NullPointerException with the message below, and
   * the adapters that follow work the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * One adapter instance is shared by the model factory and the presenter factory.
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
