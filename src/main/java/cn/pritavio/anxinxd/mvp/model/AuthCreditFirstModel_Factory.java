/*
 * Produces AuthCreditFirstModel instances on request. get constructs the model with the repository
 * manager from its provider, then fills the Gson and Application fields through the members
 * injector's static setters and returns it. Each get call asks every provider again, so whether
 * instances are reused is decided by those providers. create is a static shortcut for the
 * constructor.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCreditFirstModel_Factory implements Factory<AuthCreditFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthCreditFirstModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthCreditFirstModel get() {
    // The instance must exist before its fields can be set, so the constructor call comes first.
    AuthCreditFirstModel instance = new AuthCreditFirstModel(repositoryManagerProvider.get());
    AuthCreditFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthCreditFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthCreditFirstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthCreditFirstModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication are null until they are set
   * separately.
   */
  public static AuthCreditFirstModel newAuthCreditFirstModel(IRepositoryManager repositoryManager) {
    return new AuthCreditFirstModel(repositoryManager);
  }
}
