/*
 * Supplies LiveSortModel instances. get() builds the model with a repository manager from its
 * provider, then sets Gson and Application through the static setters of
 * LiveSortModel_MembersInjector. Injecting fields requires an existing object, so construction
 * comes first. create keeps the three providers for later get() calls, while newLiveSortModel only
 * constructs the model and leaves both injected fields null.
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
public final class LiveSortModel_Factory implements Factory<LiveSortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveSortModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveSortModel get() {
    // Every get() yields a separate model and reads each provider again.
    LiveSortModel instance = new LiveSortModel(repositoryManagerProvider.get());
    LiveSortModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveSortModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveSortModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveSortModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveSortModel newLiveSortModel(IRepositoryManager repositoryManager) {
    return new LiveSortModel(repositoryManager);
  }
}
