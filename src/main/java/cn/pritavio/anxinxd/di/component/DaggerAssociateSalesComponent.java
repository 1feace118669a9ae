/*
 * Injects an AssociateSalesActivity with its presenter through Dagger. A Builder takes an
 * AssociateSalesModule and an AppComponent, and build() hands both to initialize(), which links
 * the providers. When inject() runs, the presenter provider pulls the model and view from the
 * module and the shared services from the AppComponent. The model, view and presenter are each
 * created once per component and reused after that. The AppComponent adapters store nothing and
 * query on every request.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.AssociateSalesModule;
import cn.pritavio.anxinxd.di.module.AssociateSalesModule_ProvideAssociateSalesModelFactory;
import cn.pritavio.anxinxd.di.module.AssociateSalesModule_ProvideAssociateSalesViewFactory;
import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.model.AssociateSalesModel;
import cn.pritavio.anxinxd.mvp.model.AssociateSalesModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.AssociateSalesPresenter;
import cn.pritavio.anxinxd.mvp.presenter.AssociateSalesPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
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

public final class DaggerAssociateSalesComponent implements AssociateSalesComponent {
  /**
   * These adapters forward to AppComponent on each get(); they are the only route by which this
   * component reaches app-wide services.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The cached concrete model, later handed to the module as input for the contract-typed model.
   */
  private Provider<AssociateSalesModel> associateSalesModelProvider;

  private Provider<AssociateSalesContract.Model> provideAssociateSalesModelProvider;

  private Provider<AssociateSalesContract.View> provideAssociateSalesViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Holds the presenter after the first inject() so later injections through this component get
   * the same instance.
   */
  private Provider<AssociateSalesPresenter> associateSalesPresenterProvider;

  /**
   * Called only by Builder.build(), which has already verified both inputs.
   */
  private DaggerAssociateSalesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in dependency order, because each factory is given the provider values
   * present at that moment. Swapping the model and module lines, for example, would pass a null
   * model provider into the module factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On first get() this runs the factory with the repository manager, Gson and Application
    // adapters, then keeps the result for every later call.
    this.associateSalesModelProvider =
        DoubleCheck.provider(
            AssociateSalesModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module's provide method around the cached model so that method runs at most once
    // per component.
    this.provideAssociateSalesModelProvider =
        DoubleCheck.provider(
            AssociateSalesModule_ProvideAssociateSalesModelFactory.create(
                builder.associateSalesModule, associateSalesModelProvider));
    // The view needs nothing but the module and is produced once, on first request.
    this.provideAssociateSalesViewProvider =
        DoubleCheck.provider(
            AssociateSalesModule_ProvideAssociateSalesViewFactory.create(
                builder.associateSalesModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments are model, view, error handler, app manager, application, image loader, the same
    // order ApplyRecord uses. This order must follow the factory's parameters.
    this.associateSalesPresenterProvider =
        DoubleCheck.provider(
            AssociateSalesPresenter_Factory.create(
                provideAssociateSalesModelProvider,
                provideAssociateSalesViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  /**
   * Repeated calls reuse the memoized presenter rather than building a new one.
   */
  @Override
  public void inject(AssociateSalesActivity activity) {
    injectAssociateSalesActivity(activity);
  }

  private AssociateSalesActivity injectAssociateSalesActivity(AssociateSalesActivity instance) {
    // Constructs the presenter on first use, so a null returned by an AppComponent method throws
    // NullPointerException at this point.
    BaseActivity_MembersInjector.injectMPresenter(instance, associateSalesPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs build() insists on, and each setter fails fast on null.
   */
  public static final class Builder {
    private AssociateSalesModule associateSalesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs cause an IllegalStateException naming the type, with the module checked
     * first. Separate calls produce independent components that share no cached objects.
     */
    public AssociateSalesComponent build() {
      if (associateSalesModule == null) {
        throw new IllegalStateException(
            AssociateSalesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssociateSalesComponent(this);
    }

    /**
     * Overwrites any earlier module and returns this for chaining.
     */
    public Builder associateSalesModule(AssociateSalesModule associateSalesModule) {
      this.associateSalesModule = Preconditions.checkNotNull(associateSalesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent it was given and calls the matching method inside get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager with a NullPointerException carrying the fixed message.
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
      // appManager() is called on every get(), with the same null check as the other adapters.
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
      // Last adapter: forwards to imageLoader() and keeps no result between calls.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
