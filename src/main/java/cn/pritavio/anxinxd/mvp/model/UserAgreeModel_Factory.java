/*
 * Builds UserAgreeModel in two ordered steps. It first calls the constructor with the repository
 * manager, then sets Gson and Application through UserAgreeModel_MembersInjector. Each get() reads
 * every provider again and returns a new instance.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreeModel_Factory implements Factory<UserAgreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserAgreeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserAgreeModel get() {
    // Construction must come before field assignment, because the injector writes into an existing
    // object.
    UserAgreeModel instance = new UserAgreeModel(repositoryManagerProvider.get());
    UserAgreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserAgreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserAgreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserAgreeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields stay null unless a members
   * injector runs afterwards.
   */
  public static UserAgreeModel newUserAgreeModel(IRepositoryManager repositoryManager) {
    return new UserAgreeModel(repositoryManager);
  }
}
