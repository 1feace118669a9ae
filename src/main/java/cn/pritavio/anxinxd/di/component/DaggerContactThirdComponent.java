/*
 * Wires CompleteContactActivity to a CompleteContactPresenter, using ContactThirdModule for the
 * model and view bindings and an AppComponent for the services that live app-wide. The Builder
 * refuses to build unless both inputs are set. initialize then links providers in dependency
 * order, and inject resolves the presenter on demand. Bridge providers query the AppComponent each
 * time and keep nothing. The model, both module bindings and the presenter are DoubleCheck-cached,
 * so one component produces one presenter however many times inject runs.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.ContactThirdModule;
import cn.pritavio.anxinxd.di.module.ContactThirdModule_ProvideContactThirdModelFactory;
import cn.pritavio.anxinxd.di.module.ContactThirdModule_ProvideContactThirdViewFactory;
import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.ContactThirdModel;
import cn.pritavio.anxinxd.mvp.model.ContactThirdModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.CompleteContactPresenter;
import cn.pritavio.anxinxd.mvp.presenter.CompleteContactPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteContactActivity;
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

public final class DaggerContactThirdComponent implements ContactThirdComponent {
  /**
   * Bridge to the AppComponent; it has no state beyond that reference and no caching of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * ContactThirdModel is the concrete model. The module's model factory turns it into the
   * CompleteContactContract.Model that the presenter consumes.
   */
  private Provider<ContactThirdModel> contactThirdModelProvider;

  private Provider<CompleteContactContract.Model> provideContactThirdModelProvider;

  /**
   * The CompleteContactContract.View supplied by the ContactThirdModule given to the Builder,
   * cached per component.
   */
  private Provider<CompleteContactContract.View> provideContactThirdViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The presenter the activity receives, built lazily and kept for this component's lifetime.
   */
  private Provider<CompleteContactPresenter> completeContactPresenterProvider;

  private DaggerContactThirdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields already assigned above it, so this sequence must
   * stay in dependency order. A field used before its assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get(), ContactThirdModel_Factory runs with the bridged repository manager, Gson
    // and Application. DoubleCheck returns that same model afterwards.
    this.contactThirdModelProvider =
        DoubleCheck.provider(
            ContactThirdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideContactThirdModelProvider =
        DoubleCheck.provider(
            ContactThirdModule_ProvideContactThirdModelFactory.create(
                builder.contactThirdModule, contactThirdModelProvider));
    this.provideContactThirdViewProvider =
        DoubleCheck.provider(
            ContactThirdModule_ProvideContactThirdViewFactory.create(builder.contactThirdModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The order of arguments matches CompleteContactPresenter_Factory.create: contract model,
    // contract view, RxErrorHandler, Application, ImageLoader, AppManager. The module providers
    // are cached and the bridge providers are not.
    this.completeContactPresenterProvider =
        DoubleCheck.provider(
            CompleteContactPresenter_Factory.create(
                provideContactThirdModelProvider,
                provideContactThirdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two CompleteContactActivity instances through one component gives both the same
   * presenter object.
   */
  @Override
  public void inject(CompleteContactActivity activity) {
    injectCompleteContactActivity(activity);
  }

  /**
   * The first get() builds the presenter, pulling the model and view through their cached
   * providers. BaseActivity_MembersInjector then assigns it to the instance, which is returned
   * unchanged.
   */
  private CompleteContactActivity injectCompleteContactActivity(CompleteContactActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, completeContactPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactThirdModule contactThirdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ContactThirdModule is checked first, then AppComponent. Whichever is still null triggers
     * IllegalStateException naming that class with "must be set".
     */
    public ContactThirdComponent build() {
      if (contactThirdModule == null) {
        throw new IllegalStateException(
            ContactThirdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactThirdComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException. Repeated calls keep the last module passed.
     */
    public Builder contactThirdModule(ContactThirdModule contactThirdModule) {
      this.contactThirdModule = Preconditions.checkNotNull(contactThirdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * The Gson bridge re-reads appComponent.gson() on every get(); whether that yields one shared
   * Gson depends on the AppComponent.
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
      // A null RxErrorHandler from the AppComponent becomes a NullPointerException with this
      // message. It fires when the presenter is first built, not when the component is.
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
