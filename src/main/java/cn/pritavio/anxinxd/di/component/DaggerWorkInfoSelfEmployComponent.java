/*
 * Wires WorkInfoSelfEmployFragment to its presenter: the Builder takes a WorkInfoSelfEmployModule
 * and an AppComponent, initialize links providers, and inject sets the presenter on the fragment.
 * Services such as the repository manager, Gson, Application, error handler, image loader and app
 * manager are read through adapters that call the AppComponent on each get(). The model, the view
 * binding and the presenter are memoized per component object, so every inject on one component
 * shares them. Build requires both inputs, and inject requires a built component.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.WorkInfoSelfEmployModule;
import cn.pritavio.anxinxd.di.module.WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory;
import cn.pritavio.anxinxd.di.module.WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoSelfEmployModel;
import cn.pritavio.anxinxd.mvp.model.WorkInfoSelfEmployModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoSelfEmployPresenter;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoSelfEmployPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoSelfEmployFragment;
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

public final class DaggerWorkInfoSelfEmployComponent implements WorkInfoSelfEmployComponent {
  /**
   * Not cached: each get() calls repositoryManager() on the AppComponent afresh.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped, so one WorkInfoSelfEmployModel is built lazily and reused by everything
   * that asks this component for it.
   */
  private Provider<WorkInfoSelfEmployModel> workInfoSelfEmployModelProvider;

  private Provider<WorkInfoSelfEmployContract.Model> provideWorkInfoSelfEmployModelProvider;

  /**
   * Hands out the view stored in the module passed to the builder; cached like the model.
   */
  private Provider<WorkInfoSelfEmployContract.View> provideWorkInfoSelfEmployViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Top of the chain; nothing is created until its first get() during inject.
   */
  private Provider<WorkInfoSelfEmployPresenter> workInfoSelfEmployPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both fields are set.
   */
  private DaggerWorkInfoSelfEmployComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers must be assigned in dependency order because each factory receives the current
    // field values when it is created. If, say, the view assignment were moved below the presenter
    // assignment, the presenter factory would receive null for the view.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Takes the three adapters above; DoubleCheck returns the first WorkInfoSelfEmployModel on
    // every later get().
    this.workInfoSelfEmployModelProvider =
        DoubleCheck.provider(
            WorkInfoSelfEmployModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Publishes that cached model as WorkInfoSelfEmployContract.Model through the module's provide
    // method.
    this.provideWorkInfoSelfEmployModelProvider =
        DoubleCheck.provider(
            WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory.create(
                builder.workInfoSelfEmployModule, workInfoSelfEmployModelProvider));
    // Uses only the module object given to the builder.
    this.provideWorkInfoSelfEmployViewProvider =
        DoubleCheck.provider(
            WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory.create(
                builder.workInfoSelfEmployModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The Application adapter here is the same object the model factory received, so both read one
    // AppComponent.
    this.workInfoSelfEmployPresenterProvider =
        DoubleCheck.provider(
            WorkInfoSelfEmployPresenter_Factory.create(
                provideWorkInfoSelfEmployModelProvider,
                provideWorkInfoSelfEmployViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated inject calls on one component all receive the same presenter; building a new
   * component is the way to get a new one.
   */
  @Override
  public void inject(WorkInfoSelfEmployFragment workInfoSelfEmployFragment) {
    injectWorkInfoSelfEmployFragment(workInfoSelfEmployFragment);
  }

  private WorkInfoSelfEmployFragment injectWorkInfoSelfEmployFragment(
      WorkInfoSelfEmployFragment instance) {
    // The get() here can create the presenter, model and view in one go on first use, then the
    // base fragment injector stores the presenter in the fragment.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, workInfoSelfEmployPresenterProvider.get());
    return instance;
  }

  /**
   * Call both setters, in any order, before build; calling one again replaces its value.
   */
  public static final class Builder {
    private WorkInfoSelfEmployModule workInfoSelfEmployModule;

    private AppComponent appComponent;

    private Builder() {}

    public WorkInfoSelfEmployComponent build() {
      // Example: builder().build() with nothing set fails on this first check, naming
      // WorkInfoSelfEmployModule, before the AppComponent check runs.
      if (workInfoSelfEmployModule == null) {
        throw new IllegalStateException(
            WorkInfoSelfEmployModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkInfoSelfEmployComponent(this);
    }

    public Builder workInfoSelfEmployModule(WorkInfoSelfEmployModule workInfoSelfEmployModule) {
      // Null is rejected here with a NullPointerException, leaving build to handle only values
      // that were never set.
      this.workInfoSelfEmployModule = Preconditions.checkNotNull(workInfoSelfEmployModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter keeps the AppComponent and forwards one method to it, checking the result
   * for null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is reported here when get() is called, not when build runs.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Gson adapter follows the same forward-and-check pattern.
   */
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
