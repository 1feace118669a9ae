/*
 * Produces ApplyRecordModel instances on request. get first builds the model with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static setters, and returns the finished object. Every get call asks each provider
 * again, so whether instances are shared is decided by those providers, not by this class. create
 * is a static shortcut for the constructor.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRecordModel_Factory implements Factory<ApplyRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyRecordModel get() {
    // Constructor injection has to come first because the fields can only be assigned on an
    // instance that already exists.
    ApplyRecordModel instance = new ApplyRecordModel(repositoryManagerProvider.get());
    ApplyRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless they are
   * set separately.
   */
  public static ApplyRecordModel newApplyRecordModel(IRepositoryManager repositoryManager) {
    return new ApplyRecordModel(repositoryManager);
  }
}
