/*
 * Creates MineBankModel objects for Dagger. The constructor takes the repository manager, and the
 * Gson and Application fields are then set through MineBankModel_MembersInjector. Every get()
 * produces a new, complete instance. The static newMineBankModel builds one with constructor
 * injection only.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineBankModel_Factory implements Factory<MineBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MineBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineBankModel get() {
    // The instance must exist before its fields can be assigned, so construction precedes the two
    // setter calls. The providers are queried again on every get().
    MineBankModel instance = new MineBankModel(repositoryManagerProvider.get());
    MineBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineBankModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so the caller is responsible for field injection.
   */
  public static MineBankModel newMineBankModel(IRepositoryManager repositoryManager) {
    return new MineBankModel(repositoryManager);
  }
}
