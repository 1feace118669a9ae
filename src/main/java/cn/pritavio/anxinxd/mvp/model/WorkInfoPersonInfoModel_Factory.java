/*
 * Creates WorkInfoPersonInfoModel objects from three Provider objects stored at construction. Each
 * get() pulls one value from each provider and builds a fresh model, so two calls give two
 * distinct instances. The static create builds the factory itself, provideInstance builds from
 * providers without an instance, and newWorkInfoPersonInfoModel builds from ready values.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkInfoPersonInfoModel_Factory implements Factory<WorkInfoPersonInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores providers only; no value is requested until get().
   */
  public WorkInfoPersonInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkInfoPersonInfoModel get() {
    // No caching here: every call constructs a new model through provideInstance.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WorkInfoPersonInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Values are pulled in argument order: repository manager, Gson, then Application.
    return new WorkInfoPersonInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WorkInfoPersonInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkInfoPersonInfoModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from values already obtained, with no providers involved.
   */
  public static WorkInfoPersonInfoModel newWorkInfoPersonInfoModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WorkInfoPersonInfoModel(repositoryManager, gson, application);
  }
}
