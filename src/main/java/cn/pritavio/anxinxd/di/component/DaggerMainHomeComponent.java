/*
 * Supplies MainHomeFragment with a MainHomePresenter built from app-wide services and a
 * MainHomeModule. The Builder must be given both the module and the AppComponent before build().
 * build() creates the component, whose initialize connects the providers in a fixed order:
 * adapters over the AppComponent, then the MainHomeModel, then the module's Model and View, then
 * the presenter. The model, view and presenter providers sit behind DoubleCheck, so nothing is
 * built until the fragment is injected and the same instances are reused afterwards.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.MainHomeModule;
import cn.pritavio.anxinxd.di.module.MainHomeModule_ProvideMainHomeModelFactory;
import cn.pritavio.anxinxd.di.module.MainHomeModule_ProvideMainHomeViewFactory;
import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.model.MainHomeModel;
import cn.pritavio.anxinxd.mvp.model.MainHomeModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.MainHomePresenter;
import cn.pritavio.anxinxd.mvp.presenter.MainHomePresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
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

public final class DaggerMainHomeComponent implements MainHomeComponent {
  /**
   * The three adapters declared first feed only the MainHomeModel, and the other three go to the
   * presenter.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Lazily holds the one MainHomeModel that the module's model method receives.
   */
  private Provider<MainHomeModel> mainHomeModelProvider;

  private Provider<MainHomeContract.Model> provideMainHomeModelProvider;

  /**
   * The View comes from the module alone. Every presenter this component builds is given the same
   * View object.
   */
  private Provider<MainHomeContract.View> provideMainHomeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The component's only consumer-facing provider; everything above exists to satisfy it.
   */
  private Provider<MainHomePresenter> mainHomePresenterProvider;

  /**
   * Private constructor: instances come only from Builder.build(), after its null checks.
   */
  private DaggerMainHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they are when create() runs, so a field must be
   * assigned before any line that uses it. No model, view or presenter exists yet when this method
   * returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.mainHomeModelProvider =
        DoubleCheck.provider(
            MainHomeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module's model method in DoubleCheck, so it runs at most once and always yields
    // the same MainHomeContract.Model.
    this.provideMainHomeModelProvider =
        DoubleCheck.provider(
            MainHomeModule_ProvideMainHomeModelFactory.create(
                builder.mainHomeModule, mainHomeModelProvider));
    this.provideMainHomeViewProvider =
        DoubleCheck.provider(
            MainHomeModule_ProvideMainHomeViewFactory.create(builder.mainHomeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order is model, view, error handler, application, image loader, app manager,
    // matching the other components.
    this.mainHomePresenterProvider =
        DoubleCheck.provider(
            MainHomePresenter_Factory.create(
                provideMainHomeModelProvider,
                provideMainHomeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainHomeFragment fragment) {
    injectMainHomeFragment(fragment);
  }
  /**
   * The first call builds the presenter and its whole chain. If any AppComponent accessor returns
   * null, the NullPointerException is thrown here, during injection.
   */
  private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainHomePresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null and are only replaced through the setters below.
   */
  public static final class Builder {
    private MainHomeModule mainHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the AppComponent.
     */
    public MainHomeComponent build() {
      if (mainHomeModule == null) {
        throw new IllegalStateException(MainHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainHomeComponent(this);
    }

    public Builder mainHomeModule(MainHomeModule mainHomeModule) {
      // A null module is refused immediately with NullPointerException, so the builder never holds
      // an explicit null.
      this.mainHomeModule = Preconditions.checkNotNull(mainHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent each time and never returns null: a null answer is turned into a
   * NullPointerException with the message shown.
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
   * The error handler adapter is read only by the presenter factory.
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
