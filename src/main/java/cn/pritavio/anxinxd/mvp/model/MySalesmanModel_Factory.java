/*
 * Supplies MySalesmanModel instances for Dagger. The repository manager goes through the
 * constructor, then Gson and Application are assigned by MySalesmanModel_MembersInjector's static
 * methods, so get() always returns a complete object. newMySalesmanModel skips the field step.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySalesmanModel_Factory implements Factory<MySalesmanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MySalesmanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySalesmanModel get() {
    // Field injection needs an object to write into, so construction happens first. Every get()
    // builds a new model and re-reads all three providers.
    MySalesmanModel instance = new MySalesmanModel(repositoryManagerProvider.get());
    MySalesmanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySalesmanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MySalesmanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySalesmanModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay null until
   * injected.
   */
  public static MySalesmanModel newMySalesmanModel(IRepositoryManager repositoryManager) {
    return new MySalesmanModel(repositoryManager);
  }
}
