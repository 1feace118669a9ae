/*
 * Builds MakeSignModel instances for Dagger: get constructs the model from the repository-manager
 * provider, then fills its Gson and Application fields through the MakeSignModel_MembersInjector
 * static setters. The create method wraps the three providers, and newMakeSignModel returns a bare
 * model whose injected fields are left unset.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeSignModel_Factory implements Factory<MakeSignModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeSignModel get() {
    // The model must exist before its fields can be injected, so construction comes first; every
    // call to get makes a new instance and asks each provider again.
    MakeSignModel instance = new MakeSignModel(repositoryManagerProvider.get());
    MakeSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeSignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MakeSignModel#MakeSignModel(IRepositoryManager)}. */
  public static MakeSignModel newMakeSignModel(IRepositoryManager repositoryManager) {
    return new MakeSignModel(repositoryManager);
  }
}
