/*
 * Supplies an ApplySuccessActivity with its presenter through Dagger. build() on the Builder needs
 * an ApplySuccessModule and an AppComponent, then initialize() chains providers from those two
 * sources. The module yields the screen's model and view, and the AppComponent yields the
 * repository manager, Gson, Application, error handler, image loader and app manager. The
 * presenter is only constructed when inject() first runs, and it and its model and view are kept
 * for the life of this component object.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.ApplySuccessModule;
import cn.pritavio.anxinxd.di.module.ApplySuccessModule_ProvideApplySuccessModelFactory;
import cn.pritavio.anxinxd.di.module.ApplySuccessModule_ProvideApplySuccessViewFactory;
import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;
import cn.pritavio.anxinxd.mvp.model.ApplySuccessModel;
import cn.pritavio.anxinxd.mvp.model.ApplySuccessModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.ApplySuccessPresenter;
import cn.pritavio.anxinxd.mvp.presenter.ApplySuccessPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplySuccessActivity;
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

public final class DaggerApplySuccessComponent implements ApplySuccessComponent {
  /**
   * These adapters hold only the AppComponent and query it on every get(); they add no caching of
   * their own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model provider; the contract-typed provider below feeds it through the module.
   */
  private Provider<ApplySuccessModel> applySuccessModelProvider;

  private Provider<ApplySuccessContract.Model> provideApplySuccessModelProvider;

  private Provider<ApplySuccessContract.View> provideApplySuccessViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Declared in the same order initialize() assigns it, just before appManagerProvider.
   */
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized, so all inject() calls on one component share a single presenter.
   */
  private Provider<ApplySuccessPresenter> applySuccessPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), after its two null checks.
   */
  private DaggerApplySuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line may use only fields assigned above it, since a factory takes the provider values at
   * creation time. Assigning the presenter provider earlier, for instance, would give its factory
   * null model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck stores the first model built from the repository manager, Gson and Application
    // adapters and returns it on every later get().
    this.applySuccessModelProvider =
        DoubleCheck.provider(
            ApplySuccessModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the cached concrete model and is itself run at most
    // once.
    this.provideApplySuccessModelProvider =
        DoubleCheck.provider(
            ApplySuccessModule_ProvideApplySuccessModelFactory.create(
                builder.applySuccessModule, applySuccessModelProvider));
    // Only the module is needed for the view, which is also produced once per component.
    this.provideApplySuccessViewProvider =
        DoubleCheck.provider(
            ApplySuccessModule_ProvideApplySuccessViewFactory.create(builder.applySuccessModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order here is model, view, error handler, application, image loader, app manager.
    // It must match this factory's parameters and differs from ApplyRecord's order above.
    this.applySuccessPresenterProvider =
        DoubleCheck.provider(
            ApplySuccessPresenter_Factory.create(
                provideApplySuccessModelProvider,
                provideApplySuccessViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper, which assigns mPresenter; a second call assigns the same
   * presenter object again.
   */
  @Override
  public void inject(ApplySuccessActivity activity) {
    injectApplySuccessActivity(activity);
  }

  private ApplySuccessActivity injectApplySuccessActivity(ApplySuccessActivity instance) {
    // This get() is what first constructs the model, view and presenter. A null from any
    // AppComponent method is therefore reported here, not during build().
    BaseActivity_MembersInjector.injectMPresenter(instance, applySuccessPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null, so a field is either unset or non-null.
   */
  public static final class Builder {
    private ApplySuccessModule applySuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * ApplySuccessModule. Every successful call yields a separate component with fresh caches.
     */
    public ApplySuccessComponent build() {
      if (applySuccessModule == null) {
        throw new IllegalStateException(
            ApplySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplySuccessComponent(this);
    }

    /**
     * Returns this to allow chaining, and calling it again overwrites the earlier module.
     */
    public Builder applySuccessModule(ApplySuccessModule applySuccessModule) {
      this.applySuccessModule = Preconditions.checkNotNull(applySuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter wraps one AppComponent method and turns a null result into a
   * NullPointerException.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched again on every get(); nothing is stored here.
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
      // rxErrorHandler() is asked anew each time, with the same null check as the other adapters.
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
      // This last adapter forwards to appManager() and rejects a null result like the others.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
