/*
 * Builds and wires the dependencies for ContactAddActivity. A Builder collects a ContactAddModule
 * and an AppComponent, and the private constructor sets up every provider once in initialize.
 * inject then gives the activity its presenter. Services that live app-wide come from the
 * AppComponent through small bridge providers that keep no state. The model, view and presenter
 * are wrapped in DoubleCheck, so each is created at most once per component instance. As a result,
 * every activity injected by the same component shares one presenter.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.ContactAddModule;
import cn.pritavio.anxinxd.di.module.ContactAddModule_ProvideContactAddModelFactory;
import cn.pritavio.anxinxd.di.module.ContactAddModule_ProvideContactAddViewFactory;
import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.ContactAddModel;
import cn.pritavio.anxinxd.mvp.model.ContactAddModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.ContactAddPresenter;
import cn.pritavio.anxinxd.mvp.presenter.ContactAddPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactAddActivity;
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

public final class DaggerContactAddComponent implements ContactAddComponent {
  /**
   * Bridge to the parent AppComponent. It holds no instance of its own and asks the AppComponent
   * again on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ContactAddModel> contactAddModelProvider;

  /**
   * The model in its contract type, as returned by ContactAddModule. The presenter receives this
   * provider, not the concrete model provider above.
   */
  private Provider<ContactAddContract.Model> provideContactAddModelProvider;

  private Provider<ContactAddContract.View> provideContactAddViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ContactAddPresenter> contactAddPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent.
   * initialize can therefore read the builder fields without checks.
   */
  private DaggerContactAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory captures the provider fields set
   * above it. Moving the presenter assignment before rxErrorHandlerProvider, for example, would
   * hand its factory a null provider. Nothing is built here; objects are created lazily on the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck turns this into a lazy per-component singleton. The first get() runs
    // ContactAddModel_Factory with the three bridged services, and later calls return that same
    // object.
    this.contactAddModelProvider =
        DoubleCheck.provider(
            ContactAddModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideContactAddModelProvider =
        DoubleCheck.provider(
            ContactAddModule_ProvideContactAddModelFactory.create(
                builder.contactAddModule, contactAddModelProvider));
    // Depends only on the module, so the view is whatever the ContactAddModule given to the
    // Builder supplies.
    this.provideContactAddViewProvider =
        DoubleCheck.provider(
            ContactAddModule_ProvideContactAddViewFactory.create(builder.contactAddModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments follow ContactAddPresenter_Factory.create's order: model, view, error handler,
    // application, image loader, app manager. Swapping two providers of the same type family would
    // not compile, but reordering the view and model would.
    this.contactAddPresenterProvider =
        DoubleCheck.provider(
            ContactAddPresenter_Factory.create(
                provideContactAddModelProvider,
                provideContactAddViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject on two activities with one component hands both the same cached presenter.
   */
  @Override
  public void inject(ContactAddActivity activity) {
    injectContactAddActivity(activity);
  }

  private ContactAddActivity injectContactAddActivity(ContactAddActivity instance) {
    // The first get() builds the whole chain (model, view and presenter) and caches it. Later
    // calls return the stored presenter, which is then set on the activity as its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, contactAddPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactAddModule contactAddModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. If only appComponent was set, the exception
     * names ContactAddModule followed by "must be set".
     */
    public ContactAddComponent build() {
      if (contactAddModule == null) {
        throw new IllegalStateException(ContactAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactAddComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException from checkNotNull, not later in
     * build. A second call replaces the earlier module.
     */
    public Builder contactAddModule(ContactAddModule contactAddModule) {
      this.contactAddModule = Preconditions.checkNotNull(contactAddModule);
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
      // A null from the AppComponent accessor becomes a NullPointerException with this message. It
      // surfaces when a dependent object is first built, not when the component is created.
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
