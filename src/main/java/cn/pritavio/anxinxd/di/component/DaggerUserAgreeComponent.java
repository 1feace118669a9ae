/*
 * Builds and injects the dependencies for UserAgreeActivity. The Builder collects a
 * UserAgreeModule and an AppComponent, and initialize chains providers from both. When injecting,
 * the presenter pulls its model and view, and the model pulls the repository manager, Gson and
 * Application from the AppComponent. No object is built until the first inject call. The
 * DoubleCheck wrappers call their factory only on the first get() and then keep that result for
 * the life of this component.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.UserAgreeModule;
import cn.pritavio.anxinxd.di.module.UserAgreeModule_ProvideUserAgreeModelFactory;
import cn.pritavio.anxinxd.di.module.UserAgreeModule_ProvideUserAgreeViewFactory;
import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;
import cn.pritavio.anxinxd.mvp.model.UserAgreeModel;
import cn.pritavio.anxinxd.mvp.model.UserAgreeModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.UserAgreePresenter;
import cn.pritavio.anxinxd.mvp.presenter.UserAgreePresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserAgreeComponent implements UserAgreeComponent {
  /**
   * These adapters pass every get() on to the AppComponent and keep no value themselves. Any
   * caching comes only from the DoubleCheck providers that use them.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<UserAgreeModel> userAgreeModelProvider;

  private Provider<UserAgreeContract.Model> provideUserAgreeModelProvider;

  private Provider<UserAgreeContract.View> provideUserAgreeViewProvider;

  /**
   * One presenter per component: every inject on the same instance gets the same
   * UserAgreePresenter, because DoubleCheck returns the first object it built.
   */
  private Provider<UserAgreePresenter> userAgreePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerUserAgreeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives provider fields as arguments, so a field must be
   * assigned before it is passed. Otherwise the factory would hold null and fail on its first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.userAgreeModelProvider =
        DoubleCheck.provider(
            UserAgreeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module decides what fills UserAgreeContract.Model, given the cached UserAgreeModel.
    // Wrapping it again keeps its result a single instance as well.
    this.provideUserAgreeModelProvider =
        DoubleCheck.provider(
            UserAgreeModule_ProvideUserAgreeModelFactory.create(
                builder.userAgreeModule, userAgreeModelProvider));
    this.provideUserAgreeViewProvider =
        DoubleCheck.provider(
            UserAgreeModule_ProvideUserAgreeViewFactory.create(builder.userAgreeModule));
    // The presenter depends only on the contract-typed model and view providers, not on
    // UserAgreeModel directly.
    this.userAgreePresenterProvider =
        DoubleCheck.provider(
            UserAgreePresenter_Factory.create(
                provideUserAgreeModelProvider, provideUserAgreeViewProvider));
  }

  @Override
  public void inject(UserAgreeActivity activity) {
    injectUserAgreeActivity(activity);
  }

  /**
   * The get() call here starts the whole chain on the first injection: presenter, then the
   * module's model and view, then UserAgreeModel and its AppComponent lookups. inject ignores the
   * returned instance.
   */
  private UserAgreeActivity injectUserAgreeActivity(UserAgreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userAgreePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserAgreeModule userAgreeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming the missing type's canonical name, if either setter was
     * skipped. The setters themselves throw NullPointerException on null, so a null value never
     * gets stored.
     */
    public UserAgreeComponent build() {
      if (userAgreeModule == null) {
        throw new IllegalStateException(UserAgreeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserAgreeComponent(this);
    }

    public Builder userAgreeModule(UserAgreeModule userAgreeModule) {
      this.userAgreeModule = Preconditions.checkNotNull(userAgreeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from the AppComponent's repositoryManager() to a Provider, so factories can take it
   * like any other dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries the AppComponent again on every call. If the result is null, it throws
      // NullPointerException with this message instead of passing the null on.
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
}
