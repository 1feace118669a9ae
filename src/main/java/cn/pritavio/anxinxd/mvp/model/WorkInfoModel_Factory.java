/*
 * Builds a WorkInfoModel from three Provider objects. The constructor only stores the providers,
 * and each get() asks every provider for a value and passes the three into a new model. The static
 * helpers run the same construction without a factory instance, either from providers or from
 * values already in hand.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkInfoModel_Factory implements Factory<WorkInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing is fetched here; providers are first asked for values when get() runs.
   */
  public WorkInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; this class keeps no instance between calls.
   */
  @Override
  public WorkInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WorkInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Arguments are evaluated left to right, so the repository manager is fetched first, then
    // Gson, then the Application.
    return new WorkInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WorkInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely and builds straight from the given values.
   */
  public static WorkInfoModel newWorkInfoModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WorkInfoModel(repositoryManager, gson, application);
  }
}
