/*
 * Builds PreSignModel objects for Dagger. The constructor receives the repository manager, then
 * PreSignModel_MembersInjector's static setters fill Gson and Application, so each object from
 * get() has every dependency set. The providers are held from creation and consulted on each call.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSignModel_Factory implements Factory<PreSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PreSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreSignModel get() {
    // The instance has to exist before its fields can be assigned. A new model is created and all
    // providers are queried on every get().
    PreSignModel instance = new PreSignModel(repositoryManagerProvider.get());
    PreSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreSignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, so the returned model has null mGson and mApplication.
   */
  public static PreSignModel newPreSignModel(IRepositoryManager repositoryManager) {
    return new PreSignModel(repositoryManager);
  }
}
