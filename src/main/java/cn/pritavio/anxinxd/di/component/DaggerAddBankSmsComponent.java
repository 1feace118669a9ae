/*
 * Wires the bank SMS-confirmation presenter and its dependencies, then hands the presenter to
 * AddBankSmsActivity. Building needs an AddBankSmsModule and the app-wide AppComponent. initialize
 * links providers so the presenter provider asks the model and view providers, and those reach
 * AppComponent through small adapters. Nothing is constructed until inject first needs the
 * presenter. Providers wrapped in DoubleCheck keep their first value for the life of this
 * component, so repeated injects through one component share one presenter, model and view.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.AddBankSmsModule;
import cn.pritavio.anxinxd.di.module.AddBankSmsModule_ProvideAddBankSmsModelFactory;
import cn.pritavio.anxinxd.di.module.AddBankSmsModule_ProvideAddBankSmsViewFactory;
import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.AddBankSmsModel;
import cn.pritavio.anxinxd.mvp.model.AddBankSmsModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.AddBankSmsPresenter;
import cn.pritavio.anxinxd.mvp.presenter.AddBankSmsPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankSmsActivity;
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

public final class DaggerAddBankSmsComponent implements AddBankSmsComponent {
  /**
   * These AppComponent adapter fields cache nothing; each get asks AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Provides the concrete model. The module's provider receives it and yields the
   * AddBankSmsContract.Model type that the presenter takes.
   */
  private Provider<AddBankSmsModel> addBankSmsModelProvider;

  private Provider<AddBankSmsContract.Model> provideAddBankSmsModelProvider;

  /**
   * Built from the module alone, with no AppComponent input.
   */
  private Provider<AddBankSmsContract.View> provideAddBankSmsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * The only provider inject reads; all the others are reached through it.
   */
  private Provider<AddBankSmsPresenter> addBankSmsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAddBankSmsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given at creation, so every
   * provider must be assigned before the ones that take it. Using a field earlier would capture
   * null. No object is built here; factories wait for their first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck caches the first model built, so the presenter and the module provider share one
    // model per component.
    this.addBankSmsModelProvider =
        DoubleCheck.provider(
            AddBankSmsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached too, so the module's model method runs at most once per component.
    this.provideAddBankSmsModelProvider =
        DoubleCheck.provider(
            AddBankSmsModule_ProvideAddBankSmsModelFactory.create(
                builder.addBankSmsModule, addBankSmsModelProvider));
    // Caching means the module's view method runs once, and the same view goes to the presenter
    // each time.
    this.provideAddBankSmsViewProvider =
        DoubleCheck.provider(
            AddBankSmsModule_ProvideAddBankSmsViewFactory.create(builder.addBankSmsModule));
    // The presenter also gets these three adapters, which are not wrapped in DoubleCheck, so
    // AppComponent alone decides whether repeated calls return the same object.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The presenter factory takes model, view, error handler, app manager, application and image
    // loader in this order. Changing its parameters means changing this call.
    this.addBankSmsPresenterProvider =
        DoubleCheck.provider(
            AddBankSmsPresenter_Factory.create(
                provideAddBankSmsModelProvider,
                provideAddBankSmsViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  /**
   * The only entry point that triggers construction.
   */
  @Override
  public void inject(AddBankSmsActivity activity) {
    injectAddBankSmsActivity(activity);
  }

  /**
   * Sets the activity's mPresenter field directly. A second inject through the same component
   * passes the same cached presenter.
   */
  private AddBankSmsActivity injectAddBankSmsActivity(AddBankSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addBankSmsPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; their order between themselves does not matter.
   */
  public static final class Builder {
    private AddBankSmsModule addBankSmsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are reported here with IllegalStateException, so a forgotten setter fails at
     * build time rather than during injection.
     */
    public AddBankSmsComponent build() {
      if (addBankSmsModule == null) {
        throw new IllegalStateException(AddBankSmsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankSmsComponent(this);
    }

    /**
     * A null module is rejected at once with NullPointerException, before build is reached.
     */
    public Builder addBankSmsModule(AddBankSmsModule addBankSmsModule) {
      this.addBankSmsModule = Preconditions.checkNotNull(addBankSmsModule);
      return this;
    }

    /**
     * A null AppComponent is rejected immediately in the same way.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent on each call. A null result throws NullPointerException with this
   * message instead of reaching the model.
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

  /**
   * Supplies the model's Gson; null is rejected as above.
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

  /**
   * The application goes to both the model and the presenter, read from AppComponent each time.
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
   * Supplies the presenter's RxErrorHandler, reading it from AppComponent on every get.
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

  /**
   * Supplies the presenter's AppManager the same way.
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

  /**
   * Supplies the presenter's ImageLoader the same way.
   */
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
