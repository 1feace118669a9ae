/*
 * Builds AuthFailedModel objects for Dagger. The repository manager is passed to the constructor,
 * then the Gson and Application values are written into the new object's fields through
 * AuthFailedModel_MembersInjector. Each get call makes a fresh object and asks every provider
 * again.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFailedModel_Factory implements Factory<AuthFailedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthFailedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthFailedModel get() {
    // The object has to be constructed before its fields can be set, so constructor injection
    // comes first and field injection follows.
    AuthFailedModel instance = new AuthFailedModel(repositoryManagerProvider.get());
    AuthFailedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthFailedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthFailedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthFailedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone, without touching mGson or mApplication.
   */
  public static AuthFailedModel newAuthFailedModel(IRepositoryManager repositoryManager) {
    return new AuthFailedModel(repositoryManager);
  }
}
