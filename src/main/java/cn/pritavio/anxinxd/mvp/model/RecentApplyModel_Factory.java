/*
 * Creates RecentApplyModel objects for Dagger. get() gives the repository manager to the
 * constructor, then uses RecentApplyModel_MembersInjector to set Gson and Application on the new
 * object. Providers are kept from construction and only resolved inside get(), so each call makes
 * a fresh model from whatever the providers return at that moment.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentApplyModel_Factory implements Factory<RecentApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecentApplyModel get() {
    // Constructor injection has to come first because the field setters need an existing instance.
    RecentApplyModel instance = new RecentApplyModel(repositoryManagerProvider.get());
    RecentApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecentApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shortcut that does the same as the constructor and only stores the providers.
    return new RecentApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are still null on the returned model.
   */
  public static RecentApplyModel newRecentApplyModel(IRepositoryManager repositoryManager) {
    return new RecentApplyModel(repositoryManager);
  }
}
