/*
 * Produces AuthCreditCQModel instances on request. get builds the model with a repository manager
 * from its provider, then sets mGson and mApplication through the members injector's static
 * setters before returning it. Providers are asked again on every get call, so sharing is up to
 * them. create is a static shortcut for the constructor.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCreditCQModel_Factory implements Factory<AuthCreditCQModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthCreditCQModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthCreditCQModel get() {
    // Construction must come before the setters, since they write to the new instance.
    AuthCreditCQModel instance = new AuthCreditCQModel(repositoryManagerProvider.get());
    AuthCreditCQModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthCreditCQModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthCreditCQModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthCreditCQModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its injected fields, which stay null.
   */
  public static AuthCreditCQModel newAuthCreditCQModel(IRepositoryManager repositoryManager) {
    return new AuthCreditCQModel(repositoryManager);
  }
}
