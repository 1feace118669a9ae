/*
 * Produces AssociateSalesModel instances on request. get builds the model from the repository
 * manager provider, then sets the Gson and Application fields through the members injector's
 * static setters and returns it. Each get call asks every provider again, so whether instances are
 * shared is decided by the providers. create is a static shortcut for the constructor.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociateSalesModel_Factory implements Factory<AssociateSalesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssociateSalesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssociateSalesModel get() {
    // The model has to exist before its fields can be injected, so construction comes first.
    AssociateSalesModel instance = new AssociateSalesModel(repositoryManagerProvider.get());
    AssociateSalesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssociateSalesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssociateSalesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssociateSalesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static AssociateSalesModel newAssociateSalesModel(IRepositoryManager repositoryManager) {
    return new AssociateSalesModel(repositoryManager);
  }
}
