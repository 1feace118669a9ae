/*
 * Produces ApplySuccessModel instances on request. get constructs the model with a repository
 * manager from its provider, then fills mGson and mApplication through the members injector's
 * static setters before returning it. Each call to get asks every provider again, so sharing
 * between calls depends only on those providers. create is a static shortcut for the constructor.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplySuccessModel_Factory implements Factory<ApplySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplySuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplySuccessModel get() {
    // Construction comes before the field setters, which need a live instance to write to.
    ApplySuccessModel instance = new ApplySuccessModel(repositoryManagerProvider.get());
    ApplySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplySuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplySuccessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, because no setter is called here.
   */
  public static ApplySuccessModel newApplySuccessModel(IRepositoryManager repositoryManager) {
    return new ApplySuccessModel(repositoryManager);
  }
}
