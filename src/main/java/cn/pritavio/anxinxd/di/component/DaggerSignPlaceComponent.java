/*
 * Assembles and caches the dependencies a SignPlaceFragment needs, then places a
 * SignPlacePresenter into that fragment. Builder takes a SignPlaceModule and an AppComponent, and
 * build() fails with IllegalStateException unless both are present. During construction,
 * initialize creates every provider in dependency order without building anything. The first
 * inject call then pulls the chain: repository manager, Gson and Application produce a
 * SignPlaceModel, the module wraps it as the contract model and supplies the view, and these plus
 * app-wide services create the presenter. After that first call the presenter is reused for the
 * life of the component.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.SignPlaceModule;
import cn.pritavio.anxinxd.di.module.SignPlaceModule_ProvideSignPlaceModelFactory;
import cn.pritavio.anxinxd.di.module.SignPlaceModule_ProvideSignPlaceViewFactory;
import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.SignPlaceModel;
import cn.pritavio.anxinxd.mvp.model.SignPlaceModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.SignPlacePresenter;
import cn.pritavio.anxinxd.mvp.presenter.SignPlacePresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignPlaceFragment;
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
 * Holds one set of memoized providers; the cached objects live as long as this component object is
 * referenced.
 */
public final class DaggerSignPlaceComponent implements SignPlaceComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<SignPlaceModel> signPlaceModelProvider;

  private Provider<SignPlaceContract.Model> provideSignPlaceModelProvider;

  private Provider<SignPlaceContract.View> provideSignPlaceViewProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Memoized through DoubleCheck, so this component hands out one SignPlacePresenter no matter how
   * many fragments it injects.
   */
  private Provider<SignPlacePresenter> signPlacePresenterProvider;

  private DaggerSignPlaceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references it receives when it is created, so every provider
   * must already be assigned when its consumer is created; moving a line above its inputs would
   * leave a null reference inside a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapped so that SignPlaceModel_Factory runs at most once; later requests get the first
    // model.
    this.signPlaceModelProvider =
        DoubleCheck.provider(
            SignPlaceModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the cached SignPlaceModel and its result is cached too, so the
    // module is asked for the contract model at most once.
    this.provideSignPlaceModelProvider =
        DoubleCheck.provider(
            SignPlaceModule_ProvideSignPlaceModelFactory.create(
                builder.signPlaceModule, signPlaceModelProvider));
    // Depends only on the module passed to the builder; whatever view that module returns is kept
    // and reused.
    this.provideSignPlaceViewProvider =
        DoubleCheck.provider(
            SignPlaceModule_ProvideSignPlaceViewFactory.create(builder.signPlaceModule));
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments are passed positionally and must follow the parameter order of
    // SignPlacePresenter_Factory.create, which here puts the app manager third and the error
    // handler fifth, unlike the other presenter factories beside it.
    this.signPlacePresenterProvider =
        DoubleCheck.provider(
            SignPlacePresenter_Factory.create(
                provideSignPlaceModelProvider,
                provideSignPlaceViewProvider,
                appManagerProvider,
                applicationProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(SignPlaceFragment fragment) {
    injectSignPlaceFragment(fragment);
  }

  private SignPlaceFragment injectSignPlaceFragment(SignPlaceFragment instance) {
    // Calling get() here is what triggers building; a null returned by any AppComponent method
    // surfaces now as a NullPointerException, not during build().
    BaseFragment_MembersInjector.injectMPresenter(instance, signPlacePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build() rejects anything left unset, so a
   * constructed component always has both inputs.
   */
  public static final class Builder {
    private SignPlaceModule signPlaceModule;

    private AppComponent appComponent;

    private Builder() {}

    public SignPlaceComponent build() {
      // Checked before the AppComponent, so with neither set the error names SignPlaceModule.
      if (signPlaceModule == null) {
        throw new IllegalStateException(SignPlaceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignPlaceComponent(this);
    }

    public Builder signPlaceModule(SignPlaceModule signPlaceModule) {
      this.signPlaceModule = Preconditions.checkNotNull(signPlaceModule);
      return this;
    }

    /**
     * Returns the same builder so calls can be chained; setting it again overwrites the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin adapter from an AppComponent method to a Provider; it does not cache, so each get() asks
   * the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException carrying this message, so no null reaches
      // the model factory.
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
   * A single adapter instance is shared by the model factory and the presenter factory.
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

  /**
   * Feeds only the presenter factory; like the others it re-queries the AppComponent on every
   * get().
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
}
