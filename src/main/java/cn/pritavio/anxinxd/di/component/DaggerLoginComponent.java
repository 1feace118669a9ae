/*
 * Builds the object graph for the login, registration and password screens and gives each of them
 * a presenter. A Builder must get a LoginModule and an AppComponent, and build() then runs
 * initialize once. initialize wires providers in dependency order. App-wide services are read from
 * the AppComponent through small adapter classes and feed a LoginModel. The module turns that
 * model into the contract Model and also supplies the View, and six presenter providers combine
 * these with more app-wide services. Each inject method pulls one presenter and hands it to the
 * framework's base-class injector. Because those providers are wrapped in DoubleCheck, one
 * component reuses the same model, view and presenters for every screen it injects.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.di.module.LoginModule_ProvideLoginModelFactory;
import cn.pritavio.anxinxd.di.module.LoginModule_ProvideLoginViewFactory;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.LoginModel;
import cn.pritavio.anxinxd.mvp.model.LoginModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.AccountLoginPresenter;
import cn.pritavio.anxinxd.mvp.presenter.AccountLoginPresenter_Factory;
import cn.pritavio.anxinxd.mvp.presenter.ChangePasswordPresenter;
import cn.pritavio.anxinxd.mvp.presenter.ChangePasswordPresenter_Factory;
import cn.pritavio.anxinxd.mvp.presenter.LoginPresenter;
import cn.pritavio.anxinxd.mvp.presenter.LoginPresenter_Factory;
import cn.pritavio.anxinxd.mvp.presenter.RegisterPresenter;
import cn.pritavio.anxinxd.mvp.presenter.RegisterPresenter_Factory;
import cn.pritavio.anxinxd.mvp.presenter.RegisterSetPasswordPresenter;
import cn.pritavio.anxinxd.mvp.presenter.RegisterSetPasswordPresenter_Factory;
import cn.pritavio.anxinxd.mvp.presenter.ResetPasswordPresenter;
import cn.pritavio.anxinxd.mvp.presenter.ResetPasswordPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.ChangePasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ForgetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ResetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.AccountLoginFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterSetPasswordFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * The adapter fields hold no cached value: each get() asks the AppComponent again. Caching
   * happens only in the DoubleCheck-wrapped providers below.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the one LoginModel per component. It is the only input of provideLoginModelProvider, so
   * every presenter ends up with the same model object.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  /**
   * Every presenter factory below receives this same provider, so all six presenters get the
   * single View that the LoginModule supplies.
   */
  private Provider<LoginContract.View> provideLoginViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  private Provider<RegisterSetPasswordPresenter> registerSetPasswordPresenterProvider;

  private Provider<AccountLoginPresenter> accountLoginPresenterProvider;

  /**
   * Private, so an instance can only come from Builder.build(). That method has already checked
   * that both inputs are non-null before initialize reads them.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once, in dependency order. Each create() call receives the fields
   * as they are at that moment, so moving a line above the one that sets its input would hand that
   * factory null. DoubleCheck defers building anything until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds a LoginModel from the repository manager, Gson and Application. Later
    // calls return that same object.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the cached LoginModel through the module's model method to expose it as
    // LoginContract.Model. The outer DoubleCheck means that module method runs at most once per
    // component.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    // The View depends only on the module, so it is built independently of the model chain.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The six presenter providers take the same inputs in the same order: model, view, error
    // handler, application, image loader, app manager. They differ only in the factory. Each has
    // its own DoubleCheck, so each presenter type is built at most once per component.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This provider serves both ForgetPasswordActivity and RegisterFragment. When both are
    // injected by the same component, they share one RegisterPresenter instance.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(
            ResetPasswordPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.registerSetPasswordPresenterProvider =
        DoubleCheck.provider(
            RegisterSetPasswordPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.accountLoginPresenterProvider =
        DoubleCheck.provider(
            AccountLoginPresenter_Factory.create(
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The overload is picked from the argument's static type. Each one delegates to a private
   * injector, and these void methods discard the instance that injector returns.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    injectResetPasswordActivity(activity);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(RegisterSetPasswordFragment fragment) {
    injectRegisterSetPasswordFragment(fragment);
  }

  @Override
  public void inject(AccountLoginFragment fragment) {
    injectAccountLoginFragment(fragment);
  }

  /**
   * The first call here triggers construction of the LoginPresenter and, through it, the shared
   * model and view. Later calls on the same component reuse them.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * ForgetPasswordActivity receives a RegisterPresenter, taken from the same cached provider that
   * RegisterFragment uses.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, changePasswordPresenterProvider.get());
    return instance;
  }

  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, resetPasswordPresenterProvider.get());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  private RegisterSetPasswordFragment injectRegisterSetPasswordFragment(
      RegisterSetPasswordFragment instance) {
    // The presenter is fetched before the injector runs. A failure in any factory or adapter
    // therefore surfaces here, while the fragment is being injected.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, registerSetPasswordPresenterProvider.get());
    return instance;
  }

  private AccountLoginFragment injectAccountLoginFragment(AccountLoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, accountLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and calling one again
   * replaces its value before build().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * LoginModule. Calling build() twice creates two independent components, each with its own
     * cached objects.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument throws NullPointerException right away. The null checks in build()
      // therefore only catch a setter that was never called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to the AppComponent's repositoryManager(). A null answer becomes a
   * NullPointerException with the message below instead of reaching the model.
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
   * Same forwarding pattern for Gson. Within this component its only consumer is the LoginModel
   * provider.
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

  /**
   * This adapter and the three that follow are passed to all six presenter factories, not to the
   * model.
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
