/*
 * Supplies a SignTimeFragment with a SignTimePresenter by wiring its model, view and shared
 * services through Dagger providers. Callers set a SignTimeModule and an AppComponent on the
 * Builder, build the component, and call inject for each fragment. initialize runs once from the
 * constructor and only links providers; real objects are created on the first get() of the
 * presenter provider, which pulls the model, the contract model, the view and the AppComponent
 * services in turn. The model, contract model, view and presenter are kept per component, while
 * each AppComponent lookup runs again whenever it is requested.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.SignTimeModule;
import cn.pritavio.anxinxd.di.module.SignTimeModule_ProvideSignTimeModelFactory;
import cn.pritavio.anxinxd.di.module.SignTimeModule_ProvideSignTimeViewFactory;
import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.SignTimeModel;
import cn.pritavio.anxinxd.mvp.model.SignTimeModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.SignTimePresenter;
import cn.pritavio.anxinxd.mvp.presenter.SignTimePresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignTimeFragment;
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
 * Caches are per instance, so discarding the component and building a new one gives fresh model,
 * view and presenter objects.
 */
public final class DaggerSignTimeComponent implements SignTimeComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<SignTimeModel> signTimeModelProvider;

  private Provider<SignTimeContract.Model> provideSignTimeModelProvider;

  private Provider<SignTimeContract.View> provideSignTimeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only provider read outside initialize; DoubleCheck makes every read after the first return
   * the same presenter.
   */
  private Provider<SignTimePresenter> signTimePresenterProvider;

  private DaggerSignTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: a factory copies the provider references it is
   * given at creation, so inputs must be set first or the factory keeps a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // SignTimeModel_Factory is wrapped so that at most one SignTimeModel is made per component,
    // even if the first requests happen concurrently.
    this.signTimeModelProvider =
        DoubleCheck.provider(
            SignTimeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module converts the cached SignTimeModel into the contract model once; the result is
    // cached as well.
    this.provideSignTimeModelProvider =
        DoubleCheck.provider(
            SignTimeModule_ProvideSignTimeModelFactory.create(
                builder.signTimeModule, signTimeModelProvider));
    // Uses only the module set on the builder, so the view comes from however that module object
    // was set up.
    this.provideSignTimeViewProvider =
        DoubleCheck.provider(
            SignTimeModule_ProvideSignTimeViewFactory.create(builder.signTimeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers are passed in the order SignTimePresenter_Factory.create declares; nothing is
    // created until the first get().
    this.signTimePresenterProvider =
        DoubleCheck.provider(
            SignTimePresenter_Factory.create(
                provideSignTimeModelProvider,
                provideSignTimeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SignTimeFragment fragment) {
    injectSignTimeFragment(fragment);
  }

  private SignTimeFragment injectSignTimeFragment(SignTimeFragment instance) {
    // On the first call this builds the entire chain, so missing AppComponent values show up here
    // as a NullPointerException. Later fragments injected through this component receive the same
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, signTimePresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and the AppComponent; the setters may be called in either order, and a
   * repeated call replaces the value.
   */
  public static final class Builder {
    private SignTimeModule signTimeModule;

    private AppComponent appComponent;

    private Builder() {}

    public SignTimeComponent build() {
      // The module is checked before the AppComponent, so if both are missing only the module's
      // name appears in the exception.
      if (signTimeModule == null) {
        throw new IllegalStateException(SignTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignTimeComponent(this);
    }

    /**
     * Null is refused here at once with NullPointerException, so build() only has to detect values
     * that were never set.
     */
    public Builder signTimeModule(SignTimeModule signTimeModule) {
      this.signTimeModule = Preconditions.checkNotNull(signTimeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes repositoryManager() as a Provider without caching; each get() goes back to the
   * AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null result with this message rather than handing it to the model factory.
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
   * The same adapter instance serves both the model and the presenter with the Application.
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
   * Holds the AppComponent from build time and calls appManager() on every get().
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
