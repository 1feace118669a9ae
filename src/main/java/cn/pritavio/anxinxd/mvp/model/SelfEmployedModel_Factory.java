/*
 * Creates SelfEmployedModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * SelfEmployedModel_MembersInjector. The providers are held from construction and only queried in
 * get(), so every call yields a new model built from the providers' current results.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfEmployedModel_Factory implements Factory<SelfEmployedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelfEmployedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelfEmployedModel get() {
    // The object must exist before field injection can happen, so the constructor runs first.
    SelfEmployedModel instance = new SelfEmployedModel(repositoryManagerProvider.get());
    SelfEmployedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelfEmployedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelfEmployedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Gives the same result as the public constructor; nothing is resolved until get().
    return new SelfEmployedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static SelfEmployedModel newSelfEmployedModel(IRepositoryManager repositoryManager) {
    return new SelfEmployedModel(repositoryManager);
  }
}
