/*
 * Assembles what WorkInfoPersonInfoFragment needs and sets its presenter through the fragment base
 * class injector. Builder gathers a WorkInfoPersonInfoModule and an AppComponent, and initialize
 * chains providers from those two inputs: AppComponent services feed the model factory, and the
 * model and view bindings feed the presenter factory together with more AppComponent services. The
 * model, view and presenter providers are memoized by DoubleCheck, so they live as long as this
 * component object. Set both builder values, call build, then call inject.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.WorkInfoPersonInfoModule;
import cn.pritavio.anxinxd.di.module.WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory;
import cn.pritavio.anxinxd.di.module.WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoPersonInfoModel;
import cn.pritavio.anxinxd.mvp.model.WorkInfoPersonInfoModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPersonInfoPresenter;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPersonInfoPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoPersonInfoFragment;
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

public final class DaggerWorkInfoPersonInfoComponent implements WorkInfoPersonInfoComponent {
  /**
   * Adapter over the AppComponent without caching, so each get() delegates to the AppComponent
   * again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped by DoubleCheck, so at most one WorkInfoPersonInfoModel exists per component; the
   * contract-typed provider below returns that same object.
   */
  private Provider<WorkInfoPersonInfoModel> workInfoPersonInfoModelProvider;

  private Provider<WorkInfoPersonInfoContract.Model> provideWorkInfoPersonInfoModelProvider;

  /**
   * Returns whatever view the module instance holds; it is cached like the model.
   */
  private Provider<WorkInfoPersonInfoContract.View> provideWorkInfoPersonInfoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The first get() creates the presenter and, through it, the model and view, if they do not
   * exist yet.
   */
  private Provider<WorkInfoPersonInfoPresenter> workInfoPersonInfoPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked as non-null.
   */
  private DaggerWorkInfoPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters: each factory receives the current value of the provider fields
    // passed to it, so a provider used before its own assignment would be passed in as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Model built from the repository manager, Gson and Application adapters; DoubleCheck keeps
    // the first instance for later get() calls.
    this.workInfoPersonInfoModelProvider =
        DoubleCheck.provider(
            WorkInfoPersonInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds that cached model to WorkInfoPersonInfoContract.Model through the module's provide
    // method.
    this.provideWorkInfoPersonInfoModelProvider =
        DoubleCheck.provider(
            WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory.create(
                builder.workInfoPersonInfoModule, workInfoPersonInfoModelProvider));
    // Depends only on the module object, not on the AppComponent.
    this.provideWorkInfoPersonInfoViewProvider =
        DoubleCheck.provider(
            WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory.create(
                builder.workInfoPersonInfoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs in a fixed order; the Application adapter is the same one the model factory uses.
    this.workInfoPersonInfoPresenterProvider =
        DoubleCheck.provider(
            WorkInfoPersonInfoPresenter_Factory.create(
                provideWorkInfoPersonInfoModelProvider,
                provideWorkInfoPersonInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A second inject on the same component, even with a different fragment, hands over the same
   * presenter object because its provider is cached.
   */
  @Override
  public void inject(WorkInfoPersonInfoFragment workInfoPersonInfoFragment) {
    injectWorkInfoPersonInfoFragment(workInfoPersonInfoFragment);
  }

  private WorkInfoPersonInfoFragment injectWorkInfoPersonInfoFragment(
      WorkInfoPersonInfoFragment instance) {
    // Stores the presenter in the fragment through the base fragment's injector; this get() may
    // trigger creation of the whole presenter chain.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, workInfoPersonInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build; a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private WorkInfoPersonInfoModule workInfoPersonInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public WorkInfoPersonInfoComponent build() {
      // Example: builder().workInfoPersonInfoModule(m).build() with no appComponent passes this
      // check and then fails at the next one, with AppComponent's canonical name in the message.
      if (workInfoPersonInfoModule == null) {
        throw new IllegalStateException(
            WorkInfoPersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkInfoPersonInfoComponent(this);
    }

    public Builder workInfoPersonInfoModule(WorkInfoPersonInfoModule workInfoPersonInfoModule) {
      // Passing null throws at once, so a null can never reach the check in build.
      this.workInfoPersonInfoModule = Preconditions.checkNotNull(workInfoPersonInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter wraps one AppComponent method and holds that AppComponent for the life of
   * the component.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message when a
      // consumer calls get(), not at build time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson; it is called through on every get().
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
