/*
 * Creates CreditAuthOfSZModel objects for the injection graph. get() builds the model with a
 * repository manager taken from its provider, then sets Gson and Application through the static
 * setters of CreditAuthOfSZModel_MembersInjector. The fields can only be set on an object that
 * already exists, so the constructor call must come first. create stores the three providers,
 * while newCreditAuthOfSZModel runs only the constructor and skips field injection.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAuthOfSZModel_Factory implements Factory<CreditAuthOfSZModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditAuthOfSZModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditAuthOfSZModel get() {
    // Each call produces a distinct model and reads all three providers anew, so two models share
    // values only if their providers return the same ones.
    CreditAuthOfSZModel instance = new CreditAuthOfSZModel(repositoryManagerProvider.get());
    CreditAuthOfSZModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditAuthOfSZModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreditAuthOfSZModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreditAuthOfSZModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreditAuthOfSZModel newCreditAuthOfSZModel(IRepositoryManager repositoryManager) {
    return new CreditAuthOfSZModel(repositoryManager);
  }
}
