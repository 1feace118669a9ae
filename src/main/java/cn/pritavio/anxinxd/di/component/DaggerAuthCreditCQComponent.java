/*
 * Supplies an AuthCreditCQFragment with its presenter through Dagger. Unlike the activity
 * components, injection goes through BaseFragment_MembersInjector. A Builder needs an
 * AuthCreditCQModule and an AppComponent, and initialize() then wires the model and view from the
 * module to the shared services from the AppComponent. The presenter is built lazily on the first
 * inject(), and it, the model and the view are then reused for the life of this component.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.AuthCreditCQModule;
import cn.pritavio.anxinxd.di.module.AuthCreditCQModule_ProvideAuthCreditCQModelFactory;
import cn.pritavio.anxinxd.di.module.AuthCreditCQModule_ProvideAuthCreditCQViewFactory;
import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.model.AuthCreditCQModel;
import cn.pritavio.anxinxd.mvp.model.AuthCreditCQModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.AuthCreditCQPresenter;
import cn.pritavio.anxinxd.mvp.presenter.AuthCreditCQPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditCQFragment;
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

public final class DaggerAuthCreditCQComponent implements AuthCreditCQComponent {
  /**
   * These adapters call through to the AppComponent on every get() and keep nothing themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, cached once and then passed through the module to become the contract-typed
   * model.
   */
  private Provider<AuthCreditCQModel> authCreditCQModelProvider;

  private Provider<AuthCreditCQContract.Model> provideAuthCreditCQModelProvider;

  private Provider<AuthCreditCQContract.View> provideAuthCreditCQViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * A single presenter per component, created on the first inject() and reused afterwards.
   */
  private Provider<AuthCreditCQPresenter> authCreditCQPresenterProvider;

  /**
   * Private, so callers must go through Builder.build(), which guarantees both inputs are set.
   */
  private DaggerAuthCreditCQComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order because a factory keeps whatever provider value it receives when
   * created. Assigning a field after the line that uses it would leave that factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application adapters,
    // and later calls return that same object.
    this.authCreditCQModelProvider =
        DoubleCheck.provider(
            AuthCreditCQModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Runs the module's provide method at most once, feeding it the cached concrete model.
    this.provideAuthCreditCQModelProvider =
        DoubleCheck.provider(
            AuthCreditCQModule_ProvideAuthCreditCQModelFactory.create(
                builder.authCreditCQModule, authCreditCQModelProvider));
    // The view comes from the module alone and is also made only once.
    this.provideAuthCreditCQViewProvider =
        DoubleCheck.provider(
            AuthCreditCQModule_ProvideAuthCreditCQViewFactory.create(builder.authCreditCQModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments are model, view, error handler, application, image loader, app manager, matching
    // ApplySuccess but not ApplyRecord. The order must follow this factory's parameters.
    this.authCreditCQPresenterProvider =
        DoubleCheck.provider(
            AuthCreditCQPresenter_Factory.create(
                provideAuthCreditCQModelProvider,
                provideAuthCreditCQViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Reinjecting a recreated fragment through the same component gives it the same presenter
   * object.
   */
  @Override
  public void inject(AuthCreditCQFragment fragment) {
    injectAuthCreditCQFragment(fragment);
  }

  private AuthCreditCQFragment injectAuthCreditCQFragment(AuthCreditCQFragment instance) {
    // This get() starts the chain of construction, so a null from an AppComponent method is thrown
    // here as a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, authCreditCQPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, so build() only has to check for unset fields.
   */
  public static final class Builder {
    private AuthCreditCQModule authCreditCQModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module before checking the AppComponent. Each
     * successful call returns a new component with its own cached presenter, model and view.
     */
    public AuthCreditCQComponent build() {
      if (authCreditCQModule == null) {
        throw new IllegalStateException(
            AuthCreditCQModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthCreditCQComponent(this);
    }

    public Builder authCreditCQModule(AuthCreditCQModule authCreditCQModule) {
      this.authCreditCQModule = Preconditions.checkNotNull(authCreditCQModule);
      return this;
    }

    /**
     * Replaces any earlier AppComponent and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter holds the AppComponent and forwards get() to one of its methods.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager triggers a NullPointerException with the fixed message.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // imageLoader() is asked again on each call, and a null result is rejected.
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
      // Final adapter: forwards to appManager() with the same null check and no stored value.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
