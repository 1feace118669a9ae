/*
 * Builds CheckSignModel objects for Dagger. The constructor receives the repository manager, then
 * Gson and Application are written into the new object's fields through
 * CheckSignModel_MembersInjector. Each get call yields a new model and asks every provider again.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSignModel_Factory implements Factory<CheckSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckSignModel get() {
    // The model must exist before its fields can be set, so it is constructed before any field
    // injection.
    CheckSignModel instance = new CheckSignModel(repositoryManagerProvider.get());
    CheckSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckSignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; its Gson and Application fields keep their
   * default null values.
   */
  public static CheckSignModel newCheckSignModel(IRepositoryManager repositoryManager) {
    return new CheckSignModel(repositoryManager);
  }
}
