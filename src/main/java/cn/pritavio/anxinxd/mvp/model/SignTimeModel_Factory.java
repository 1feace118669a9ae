/*
 * Creates SignTimeModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets Gson and Application through SignTimeModel_MembersInjector. Providers are
 * kept from construction and only queried in get(), so every call builds a new model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignTimeModel_Factory implements Factory<SignTimeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignTimeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignTimeModel get() {
    // The constructor has to run first because field injection needs a finished instance.
    SignTimeModel instance = new SignTimeModel(repositoryManagerProvider.get());
    SignTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignTimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Same as the constructor; the three providers are only stored here.
    return new SignTimeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static SignTimeModel newSignTimeModel(IRepositoryManager repositoryManager) {
    return new SignTimeModel(repositoryManager);
  }
}
