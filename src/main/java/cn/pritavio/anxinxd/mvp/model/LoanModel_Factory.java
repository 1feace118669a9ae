/*
 * Creates LoanModel instances for the injection graph. get() constructs the model with a
 * repository manager from its provider, then fills Gson and Application through the static setters
 * of LoanModel_MembersInjector. The constructor must run before those setters, since they write
 * into the object it returns. create holds three providers for repeated use, while newLoanModel
 * gives a model whose injected fields are still null.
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
public final class LoanModel_Factory implements Factory<LoanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoanModel get() {
    // Each call makes a new model and reads all three providers anew, so any sharing of values is
    // decided by the providers.
    LoanModel instance = new LoanModel(repositoryManagerProvider.get());
    LoanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoanModel newLoanModel(IRepositoryManager repositoryManager) {
    return new LoanModel(repositoryManager);
  }
}
