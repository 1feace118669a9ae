/*
 * Builds LoanUseModel instances for Dagger: get constructs the model from the repository-manager
 * provider and then sets its two injected fields through the LoanUseModel_MembersInjector static
 * setters. The create method wraps three providers in a factory, while newLoanUseModel builds a
 * bare model whose Gson and Application fields stay unset.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanUseModel_Factory implements Factory<LoanUseModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoanUseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoanUseModel get() {
    // Construction has to come before the field setters because they write into this instance;
    // each call to get builds a new object and asks all three providers again.
    LoanUseModel instance = new LoanUseModel(repositoryManagerProvider.get());
    LoanUseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoanUseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoanUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoanUseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LoanUseModel#LoanUseModel(IRepositoryManager)}. */
  public static LoanUseModel newLoanUseModel(IRepositoryManager repositoryManager) {
    return new LoanUseModel(repositoryManager);
  }
}
