/*
 * Assembles the dependencies that MineBankActivity needs and injects its presenter. Builder
 * collects a MineBankModule and the shared AppComponent. Initialize then links provider objects so
 * that creating the presenter pulls in the model (made from the repository manager, Gson and
 * Application), the module's view binding and four more AppComponent values. DoubleCheck wrappers
 * make the model, both module bindings and the presenter single instances per component, each
 * built on first get, whereas the AppComponent adapters forward every call.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.MineBankModule;
import cn.pritavio.anxinxd.di.module.MineBankModule_ProvideMineBankModelFactory;
import cn.pritavio.anxinxd.di.module.MineBankModule_ProvideMineBankViewFactory;
import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.MineBankModel;
import cn.pritavio.anxinxd.mvp.model.MineBankModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.MineBankPresenter;
import cn.pritavio.anxinxd.mvp.presenter.MineBankPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;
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
 * Only Builder.build can construct this class, so initialize always runs with both inputs present.
 */
public final class DaggerMineBankComponent implements MineBankComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model cache; MineBankContract.Model below is the form the presenter receives.
   */
  private Provider<MineBankModel> mineBankModelProvider;

  private Provider<MineBankContract.Model> provideMineBankModelProvider;

  private Provider<MineBankContract.View> provideMineBankViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<MineBankPresenter> mineBankPresenterProvider;

  private DaggerMineBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pure wiring with no side effects. Each factory keeps the providers it is handed, so assignment
   * order follows dependencies, and nothing from AppComponent or the module is requested until the
   * first presenter get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.mineBankModelProvider =
        DoubleCheck.provider(
            MineBankModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to MineBankContract.Model; wrapping it in DoubleCheck
    // as well means the module's provide method is called at most once per component.
    this.provideMineBankModelProvider =
        DoubleCheck.provider(
            MineBankModule_ProvideMineBankModelFactory.create(
                builder.mineBankModule, mineBankModelProvider));
    // Caching the view binding ensures the presenter and any later request share one view.
    this.provideMineBankViewProvider =
        DoubleCheck.provider(
            MineBankModule_ProvideMineBankViewFactory.create(builder.mineBankModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Argument order is positional and tied to MineBankPresenter_Factory.create: model, view,
    // error handler, app manager, application, image loader.
    this.mineBankPresenterProvider =
        DoubleCheck.provider(
            MineBankPresenter_Factory.create(
                provideMineBankModelProvider,
                provideMineBankViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  /**
   * Injecting a second activity from this component assigns the same presenter as the first.
   */
  @Override
  public void inject(MineBankActivity activity) {
    injectMineBankActivity(activity);
  }

  private MineBankActivity injectMineBankActivity(MineBankActivity instance) {
    // On the first call this triggers creation of the model, the view binding and the presenter; a
    // null returned by any AppComponent method fails here with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, mineBankPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineBankModule mineBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineBankComponent build() {
      // A missing module or AppComponent is reported by class name via IllegalStateException,
      // before any provider is wired.
      if (mineBankModule == null) {
        throw new IllegalStateException(MineBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineBankComponent(this);
    }

    /**
     * Null is refused straight away with a NullPointerException; calling the setter again simply
     * replaces the stored module.
     */
    public Builder mineBankModule(MineBankModule mineBankModule) {
      this.mineBankModule = Preconditions.checkNotNull(mineBankModule);
      return this;
    }

    /**
     * Null is rejected here too, so the AppComponent check in build only catches a setter that was
     * never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One adapter per AppComponent value; each stores only the AppComponent reference and calls it
   * inside get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Nothing is cached here: each get re-queries AppComponent, and a null answer becomes a
     * NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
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

    /**
     * Same null check as the other adapters; the app manager goes only to the presenter factory.
     */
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
