/*
 * Builds the presenter for MySalesmanActivity from two inputs: a MySalesmanModule and the app-wide
 * AppComponent. The Builder makes sure both inputs are set. The constructor then wires a chain of
 * providers, and inject pulls a presenter from the end of that chain. Shared services are read
 * from AppComponent through small adapter providers that reject null. The model, contract model,
 * view and presenter are each wrapped by DoubleCheck, so one component instance creates each of
 * them at most once, and nothing is created until inject asks for the presenter.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.MySalesmanModule;
import cn.pritavio.anxinxd.di.module.MySalesmanModule_ProvideMySalesmanModelFactory;
import cn.pritavio.anxinxd.di.module.MySalesmanModule_ProvideMySalesmanViewFactory;
import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.model.MySalesmanModel;
import cn.pritavio.anxinxd.mvp.model.MySalesmanModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.MySalesmanPresenter;
import cn.pritavio.anxinxd.mvp.presenter.MySalesmanPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.MySalesmanActivity;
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
 * Holds only providers. No object the screen uses exists until a provider's get runs during
 * inject.
 */
public final class DaggerMySalesmanComponent implements MySalesmanComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the MySalesmanModel built from repository manager, Gson and
   * application is created once and reused by every later request on this component.
   */
  private Provider<MySalesmanModel> mySalesmanModelProvider;

  /**
   * Passes the cached model through the module's provide method, so the presenter receives the
   * module's result, computed once.
   */
  private Provider<MySalesmanContract.Model> provideMySalesmanModelProvider;

  private Provider<MySalesmanContract.View> provideMySalesmanViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * End of the chain: the first get builds the whole graph, and every later get returns that same
   * presenter.
   */
  private Provider<MySalesmanPresenter> mySalesmanPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing inputs.
   */
  private DaggerMySalesmanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must be assigned before the factory that takes it is
   * created, because a factory keeps the reference it was given. Moving a line up would hand a
   * null provider to a factory, and that would only fail later, inside get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter calls builder.appComponent on every get and caches nothing itself.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.mySalesmanModelProvider =
        DoubleCheck.provider(
            MySalesmanModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMySalesmanModelProvider =
        DoubleCheck.provider(
            MySalesmanModule_ProvideMySalesmanModelFactory.create(
                builder.mySalesmanModule, mySalesmanModelProvider));
    // The view depends only on the module. DoubleCheck makes the module's view method run at most
    // once for this component.
    this.provideMySalesmanViewProvider =
        DoubleCheck.provider(
            MySalesmanModule_ProvideMySalesmanViewFactory.create(builder.mySalesmanModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Six providers, in the parameter order of MySalesmanPresenter_Factory.create.
    this.mySalesmanPresenterProvider =
        DoubleCheck.provider(
            MySalesmanPresenter_Factory.create(
                provideMySalesmanModelProvider,
                provideMySalesmanViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(MySalesmanActivity activity) {
    // Injecting two activity instances through the same component gives both the same cached
    // presenter, because the presenter provider is DoubleCheck-wrapped.
    injectMySalesmanActivity(activity);
  }

  private MySalesmanActivity injectMySalesmanActivity(MySalesmanActivity instance) {
    // The first call here triggers creation of the model and view and every AppComponent lookup,
    // then stores the presenter in the activity's presenter member.
    BaseActivity_MembersInjector.injectMPresenter(instance, mySalesmanPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. They may come in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private MySalesmanModule mySalesmanModule;

    private AppComponent appComponent;

    private Builder() {}

    public MySalesmanComponent build() {
      // A missing input is reported here as IllegalStateException naming the absent class, rather
      // than as a null failure deep inside a provider.
      if (mySalesmanModule == null) {
        throw new IllegalStateException(MySalesmanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySalesmanComponent(this);
    }

    public Builder mySalesmanModule(MySalesmanModule mySalesmanModule) {
      // checkNotNull rejects a null argument at once, so this field is either unset or non-null.
      this.mySalesmanModule = Preconditions.checkNotNull(mySalesmanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface, so factories can depend on it like
   * any other provider. The adapters below follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the model factory.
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
