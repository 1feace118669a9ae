/*
 * Builds AddBankSmsModel by constructing it with the repository manager, then setting its Gson and
 * Application fields through AddBankSmsModel_MembersInjector. Each call to get makes a new
 * instance from fresh provider values.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankSmsModel_Factory implements Factory<AddBankSmsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankSmsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddBankSmsModel get() {
    // The constructor runs before any field is injected, so it cannot use mGson or mApplication.
    AddBankSmsModel instance = new AddBankSmsModel(repositoryManagerProvider.get());
    AddBankSmsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddBankSmsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; nothing is resolved until get is called.
   */
  public static AddBankSmsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankSmsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static AddBankSmsModel newAddBankSmsModel(IRepositoryManager repositoryManager) {
    return new AddBankSmsModel(repositoryManager);
  }
}
