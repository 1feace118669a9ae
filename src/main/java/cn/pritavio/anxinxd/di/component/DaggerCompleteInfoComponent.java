/*
 * Assembles CompleteInfoActivity's dependencies: Builder takes a CompleteInfoModule and an
 * AppComponent, initialize() connects factories into a provider chain, and inject() places the
 * CompleteInfoPresenter into the activity. AppComponent-owned services come in through nested
 * adapters that fetch and null-check on every request. Model, view and presenter providers are
 * DoubleCheck-wrapped, so each object is made once per component. Unlike the sibling screens, the
 * presenter factory here takes its app-wide providers in a different order, which initialize()
 * must follow.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.CompleteInfoModule;
import cn.pritavio.anxinxd.di.module.CompleteInfoModule_ProvideCompleteInfoModelFactory;
import cn.pritavio.anxinxd.di.module.CompleteInfoModule_ProvideCompleteInfoViewFactory;
import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.CompleteInfoModel;
import cn.pritavio.anxinxd.mvp.model.CompleteInfoModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.CompleteInfoPresenter;
import cn.pritavio.anxinxd.mvp.presenter.CompleteInfoPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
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
 * Only Builder.build() creates instances, so a component never exists with a missing input.
 */
public final class DaggerCompleteInfoComponent implements CompleteInfoComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, cached; provideCompleteInfoModelProvider wraps access to this same instance.
   */
  private Provider<CompleteInfoModel> completeInfoModelProvider;

  private Provider<CompleteInfoContract.Model> provideCompleteInfoModelProvider;

  private Provider<CompleteInfoContract.View> provideCompleteInfoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * appManagerProvider is declared and assigned before imageLoaderProvider here; both only need to
   * be set before the presenter factory is created.
   */
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * The cached presenter read by inject().
   */
  private Provider<CompleteInfoPresenter> completeInfoPresenterProvider;

  private DaggerCompleteInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the private constructor, after build() confirmed both builder fields are set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Placed after the repository manager, Gson and Application adapters because create() keeps
    // the references it receives; a still-null field would be captured as null.
    this.completeInfoModelProvider =
        DoubleCheck.provider(
            CompleteInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands the cached CompleteInfoModel to the module, and caches the contract-typed result so
    // the module method runs once.
    this.provideCompleteInfoModelProvider =
        DoubleCheck.provider(
            CompleteInfoModule_ProvideCompleteInfoModelFactory.create(
                builder.completeInfoModule, completeInfoModelProvider));
    // Only the module is needed to produce the view; its result is held for the component's life.
    this.provideCompleteInfoViewProvider =
        DoubleCheck.provider(
            CompleteInfoModule_ProvideCompleteInfoViewFactory.create(builder.completeInfoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Positional order for CompleteInfoPresenter_Factory.create: model, view, error handler, app
    // manager, image loader, Application; Application comes last here, whereas the other screens
    // pass it fourth. No object is built until the first get().
    this.completeInfoPresenterProvider =
        DoubleCheck.provider(
            CompleteInfoPresenter_Factory.create(
                provideCompleteInfoModelProvider,
                provideCompleteInfoViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(CompleteInfoActivity activity) {
    injectCompleteInfoActivity(activity);
  }

  /**
   * The first call builds the presenter and, through it, the model and view; every later inject()
   * from this component gets that same presenter. The return value is unused by inject().
   */
  private CompleteInfoActivity injectCompleteInfoActivity(CompleteInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, completeInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs through chainable setters; calling a setter again replaces
   * the value.
   */
  public static final class Builder {
    private CompleteInfoModule completeInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with nothing set the error names
     * CompleteInfoModule.
     */
    public CompleteInfoComponent build() {
      if (completeInfoModule == null) {
        throw new IllegalStateException(
            CompleteInfoModule.class.getCanonicalName() + " must be set");
      }
      // With the module set but no AppComponent, the message is AppComponent's canonical name
      // followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteInfoComponent(this);
    }

    /**
     * Null throws NullPointerException here immediately, so build() only fails for a setter never
     * called.
     */
    public Builder completeInfoModule(CompleteInfoModule completeInfoModule) {
      this.completeInfoModule = Preconditions.checkNotNull(completeInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; it caches nothing and reads the
   * component on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // at request time.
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
   * The same adapter instance reaches both the model factory and the presenter factory.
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

  /**
   * Supplies the presenter factory only; a null from appManager() fails when requested.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Last adapter, null-checked like the rest; the AppComponent decides whether the same
     * ImageLoader is returned every time.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
