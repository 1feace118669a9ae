/*
 * Builds the object graph behind LiveSortActivity: the builder takes a LiveSortModule and an
 * AppComponent, initialize links the providers, and inject hands the activity its
 * LiveSortPresenter through BaseActivity_MembersInjector. The presenter receives only the contract
 * Model and View. AppComponent therefore supplies just the repository manager, Gson and
 * Application, all consumed by LiveSortModel. DoubleCheck caches the model, view and presenter per
 * component, and nothing is created until the first inject.
 */
package cn.pritavio.anxinxd.di.component;

import android.app.Application;
import cn.pritavio.anxinxd.di.module.LiveSortModule;
import cn.pritavio.anxinxd.di.module.LiveSortModule_ProvideLiveSortModelFactory;
import cn.pritavio.anxinxd.di.module.LiveSortModule_ProvideLiveSortViewFactory;
import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;
import cn.pritavio.anxinxd.mvp.model.LiveSortModel;
import cn.pritavio.anxinxd.mvp.model.LiveSortModel_Factory;
import cn.pritavio.anxinxd.mvp.presenter.LiveSortPresenter;
import cn.pritavio.anxinxd.mvp.presenter.LiveSortPresenter_Factory;
import cn.pritavio.anxinxd.mvp.ui.activity.LiveSortActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLiveSortComponent implements LiveSortComponent {
  /**
   * AppComponent adapters used solely as inputs to LiveSortModel_Factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<LiveSortModel> liveSortModelProvider;

  private Provider<LiveSortContract.Model> provideLiveSortModelProvider;

  private Provider<LiveSortContract.View> provideLiveSortViewProvider;

  private Provider<LiveSortPresenter> liveSortPresenterProvider;

  /**
   * Reachable only through Builder.build, after both inputs have been checked.
   */
  private DaggerLiveSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order because each create call captures the provider value
    // it is given at that moment; a provider set later would reach its factory as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get, LiveSortModel is built once from the three adapters and then reused.
    this.liveSortModelProvider =
        DoubleCheck.provider(
            LiveSortModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the cached LiveSortModel through the module's provide method to expose it as
    // LiveSortContract.Model.
    this.provideLiveSortModelProvider =
        DoubleCheck.provider(
            LiveSortModule_ProvideLiveSortModelFactory.create(
                builder.liveSortModule, liveSortModelProvider));
    // The view comes from the module alone, and its first value is kept.
    this.provideLiveSortViewProvider =
        DoubleCheck.provider(
            LiveSortModule_ProvideLiveSortViewFactory.create(builder.liveSortModule));
    // With only model and view as inputs, creating the presenter reaches AppComponent solely
    // through the model's three dependencies.
    this.liveSortPresenterProvider =
        DoubleCheck.provider(
            LiveSortPresenter_Factory.create(
                provideLiveSortModelProvider, provideLiveSortViewProvider));
  }

  @Override
  public void inject(LiveSortActivity activity) {
    injectLiveSortActivity(activity);
  }

  /**
   * The first call builds presenter, model and view; later calls on the same component reuse all
   * three.
   */
  private LiveSortActivity injectLiveSortActivity(LiveSortActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveSortPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LiveSortModule liveSortModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * AppComponent; every successful call yields an independent component with its own cached
     * objects.
     */
    public LiveSortComponent build() {
      if (liveSortModule == null) {
        throw new IllegalStateException(LiveSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveSortComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build never sees a null module.
     */
    public Builder liveSortModule(LiveSortModule liveSortModule) {
      this.liveSortModule = Preconditions.checkNotNull(liveSortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent on every get without caching; if the accessor returns null,
   * NullPointerException is thrown with the message below.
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

  /**
   * Here only the model factory reads this adapter, unlike the components whose presenters also
   * take Application.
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
}
