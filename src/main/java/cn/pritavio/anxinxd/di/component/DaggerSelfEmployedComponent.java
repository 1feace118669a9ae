/*
 * Builds the object graph that gives a SelfEmployedFragment its SelfEmployedPresenter. A caller
 * fills a Builder with a SelfEmployedModule and an AppComponent, calls build(), and then calls
 * inject(fragment); build() rejects a builder with either part missing. initialize wires the
 * providers once, in dependency order: AppComponent lookups feed the model, the module turns that
 * model into the contract model and supplies the view, and all of these plus the error handler,
 * image loader and app manager feed the presenter. The model, contract model, view and presenter
 * are cached per component instance, while the AppComponent lookups repeat on every request.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.SelfEmployedModule;
import cn.pritavio.anxinxd.di.module.SelfEmployedModule_ProvideSelfEmployedModelFactory;
import cn.pritavio.anxinxd.di.module.SelfEmployedModule_ProvideSelfEmployedViewFactory;
import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;
import cn.pritavio.anxinxd.mvp.model.SelfEmployedModel;
import cn.pritavio.anxinxd.mvp.model.SelfEmployedModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.SelfEmployedPresenter;
import cn.pritavio.anxinxd.mvp.presenter.SelfEmployedPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.SelfEmployedFragment;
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

/**
 * Each instance keeps its own caches, so two components built from the same inputs yield two
 * different presenters.
 */
public final class DaggerSelfEmployedComponent implements SelfEmployedComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<SelfEmployedModel> selfEmployedModelProvider;

  private Provider<SelfEmployedContract.Model> provideSelfEmployedModelProvider;

  private Provider<SelfEmployedContract.View> provideSelfEmployedViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached: the first get() builds the presenter, and every later get() on this component returns
   * that same object.
   */
  private Provider<SelfEmployedPresenter> selfEmployedPresenterProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerSelfEmployedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is handed to a factory as a reference when that factory is
   * created, so it must be assigned before the line that uses it, or the factory would hold null
   * and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider makes the factory run at most once, with locking so that concurrent
    // first calls still produce one SelfEmployedModel.
    this.selfEmployedModelProvider =
        DoubleCheck.provider(
            SelfEmployedModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method is likewise called at most once per component, with the cached
    // SelfEmployedModel as its argument.
    this.provideSelfEmployedModelProvider =
        DoubleCheck.provider(
            SelfEmployedModule_ProvideSelfEmployedModelFactory.create(
                builder.selfEmployedModule, selfEmployedModelProvider));
    // The view comes only from the module object set on the builder, and it is cached so that
    // every request gets the same view.
    this.provideSelfEmployedViewProvider =
        DoubleCheck.provider(
            SelfEmployedModule_ProvideSelfEmployedViewFactory.create(builder.selfEmployedModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Nothing is constructed yet; the model, the view and the AppComponent lookups are only pulled
    // in on the first get().
    this.selfEmployedPresenterProvider =
        DoubleCheck.provider(
            SelfEmployedPresenter_Factory.create(
                provideSelfEmployedModelProvider,
                provideSelfEmployedViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SelfEmployedFragment fragment) {
    injectSelfEmployedFragment(fragment);
  }

  private SelfEmployedFragment injectSelfEmployedFragment(SelfEmployedFragment instance) {
    // The first injection on a component builds the presenter and its dependencies, so a null from
    // AppComponent surfaces here as a NullPointerException rather than at build(). A second
    // fragment injected through the same component receives the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, selfEmployedPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private SelfEmployedModule selfEmployedModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelfEmployedComponent build() {
      // Both checks run before construction, so a component never exists with a missing input. The
      // module is checked first, so if neither is set the message names SelfEmployedModule.
      if (selfEmployedModule == null) {
        throw new IllegalStateException(
            SelfEmployedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfEmployedComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once, so a null is rejected here
     * instead of later in build().
     */
    public Builder selfEmployedModule(SelfEmployedModule selfEmployedModule) {
      this.selfEmployedModule = Preconditions.checkNotNull(selfEmployedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. It caches nothing, so each get() calls
   * repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent method becomes a NullPointerException with this message
      // instead of being passed on into the model factory.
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
   * One instance of this adapter feeds the Application to both the model factory and the presenter
   * factory.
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

  /**
   * Like the other adapters, it keeps the AppComponent given at build time and queries
   * appManager() again on each get().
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
}
