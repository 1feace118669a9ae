/*
 * Makes MonthRepayModel objects for Dagger. Constructor injection supplies the repository manager
 * first, then MonthRepayModel_MembersInjector's static setters assign Gson and Application, so
 * nothing returned from get() has unset fields. Providers are kept from creation and read on every
 * call.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthRepayModel_Factory implements Factory<MonthRepayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MonthRepayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonthRepayModel get() {
    // The setters below need a constructed instance, so this line must run first. A new model is
    // made on every get(), with no reuse inside this class.
    MonthRepayModel instance = new MonthRepayModel(repositoryManagerProvider.get());
    MonthRepayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MonthRepayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MonthRepayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MonthRepayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager alone; its Gson and Application fields remain
   * null here.
   */
  public static MonthRepayModel newMonthRepayModel(IRepositoryManager repositoryManager) {
    return new MonthRepayModel(repositoryManager);
  }
}
