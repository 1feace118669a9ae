/*
 * Builds CompleteIdentityModel objects for Dagger. The repository manager is passed to the
 * constructor, then Gson and Application are written into the new object's fields through
 * CompleteIdentityModel_MembersInjector. A new model is made on every get call, and each provider
 * is asked again every time.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteIdentityModel_Factory implements Factory<CompleteIdentityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteIdentityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompleteIdentityModel get() {
    // Construction has to happen before field injection because the fields belong to the new
    // instance.
    CompleteIdentityModel instance = new CompleteIdentityModel(repositoryManagerProvider.get());
    CompleteIdentityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompleteIdentityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteIdentityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteIdentityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager only; mGson and mApplication are not set, so
   * they stay null.
   */
  public static CompleteIdentityModel newCompleteIdentityModel(IRepositoryManager repositoryManager) {
    return new CompleteIdentityModel(repositoryManager);
  }
}
