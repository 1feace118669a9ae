/*
 * Creates SignPlaceModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets Gson and Application through SignPlaceModel_MembersInjector. Providers are
 * stored at construction and resolved only in get(), so each call returns a separate model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignPlaceModel_Factory implements Factory<SignPlaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignPlaceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignPlaceModel get() {
    // The instance is created first because the field setters can only work on an existing object.
    SignPlaceModel instance = new SignPlaceModel(repositoryManagerProvider.get());
    SignPlaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignPlaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignPlaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to the constructor; it just keeps the providers.
    return new SignPlaceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and performs no field injection, so both injected fields remain
   * null.
   */
  public static SignPlaceModel newSignPlaceModel(IRepositoryManager repositoryManager) {
    return new SignPlaceModel(repositoryManager);
  }
}
