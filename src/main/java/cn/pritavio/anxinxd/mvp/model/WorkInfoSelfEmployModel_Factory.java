/*
 * Produces WorkInfoSelfEmployModel objects from three stored Provider objects. Every get()
 * requests one value from each provider and constructs a new model, so instances are never reused
 * by this class. The statics offer the same construction as a factory builder, as a provider-based
 * call without an instance, and as a plain call on ready values.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkInfoSelfEmployModel_Factory implements Factory<WorkInfoSelfEmployModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the providers without asking them for anything yet.
   */
  public WorkInfoSelfEmployModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkInfoSelfEmployModel get() {
    // A fresh model is built on each call; nothing is cached.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WorkInfoSelfEmployModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates these left to right: repository manager, then Gson, then Application.
    return new WorkInfoSelfEmployModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WorkInfoSelfEmployModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkInfoSelfEmployModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from values directly, bypassing the providers.
   */
  public static WorkInfoSelfEmployModel newWorkInfoSelfEmployModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WorkInfoSelfEmployModel(repositoryManager, gson, application);
  }
}
