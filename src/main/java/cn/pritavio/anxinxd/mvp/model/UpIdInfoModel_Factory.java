/*
 * Builds UpIdInfoModel in two ordered steps. It first calls the constructor with the repository
 * manager, then sets Gson and Application through UpIdInfoModel_MembersInjector. Each get() asks
 * every provider again and returns a new instance.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpIdInfoModel_Factory implements Factory<UpIdInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpIdInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpIdInfoModel get() {
    // The instance has to exist before its fields can be assigned, which is why field injection
    // follows construction.
    UpIdInfoModel instance = new UpIdInfoModel(repositoryManagerProvider.get());
    UpIdInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpIdInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpIdInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpIdInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, so mGson and mApplication stay null until a members injector
   * fills them.
   */
  public static UpIdInfoModel newUpIdInfoModel(IRepositoryManager repositoryManager) {
    return new UpIdInfoModel(repositoryManager);
  }
}
