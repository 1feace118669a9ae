/*
 * Builds CompleteInfoModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through
 * CompleteInfoModel_MembersInjector's static setters. create() only wraps the three providers.
 * newCompleteInfoModel calls the constructor alone, so both injected fields of its result stay
 * null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteInfoModel_Factory implements Factory<CompleteInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompleteInfoModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null while
    // it runs.
    CompleteInfoModel instance = new CompleteInfoModel(repositoryManagerProvider.get());
    CompleteInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompleteInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompleteInfoModel newCompleteInfoModel(IRepositoryManager repositoryManager) {
    return new CompleteInfoModel(repositoryManager);
  }
}
