/*
 * Builds AddBankModel in two steps: it constructs the model with the repository manager, then
 * writes Gson and Application into its fields through the members injector. Each call to get makes
 * a new instance from fresh provider values.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankModel_Factory implements Factory<AddBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddBankModel get() {
    // Fields are injected only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    AddBankModel instance = new AddBankModel(repositoryManagerProvider.get());
    AddBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling any of them; values are fetched only when get runs.
   */
  public static AddBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null on the returned
   * instance.
   */
  public static AddBankModel newAddBankModel(IRepositoryManager repositoryManager) {
    return new AddBankModel(repositoryManager);
  }
}
