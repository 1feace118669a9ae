/*
 * Produces EmployeeModel instances. get() calls the constructor with a repository manager from its
 * provider, then writes Gson and Application through the static setters of
 * EmployeeModel_MembersInjector. Field injection needs a built object, so the constructor must run
 * first. create bundles three providers into a factory, while newEmployeeModel returns a model
 * whose Gson and Application stay null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeModel_Factory implements Factory<EmployeeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmployeeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmployeeModel get() {
    // A new model is built on each get(), and all three providers are read again each time.
    EmployeeModel instance = new EmployeeModel(repositoryManagerProvider.get());
    EmployeeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmployeeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmployeeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmployeeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EmployeeModel newEmployeeModel(IRepositoryManager repositoryManager) {
    return new EmployeeModel(repositoryManager);
  }
}
