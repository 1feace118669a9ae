/*
 * Creates CompleteWorkModel for Dagger. get() builds the model with the repository manager from
 * its provider, then sets mGson and mApplication through CompleteWorkModel_MembersInjector's
 * static setters. create() only stores the providers. newCompleteWorkModel skips field injection,
 * leaving both fields null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteWorkModel_Factory implements Factory<CompleteWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompleteWorkModel get() {
    // Providers are read on every get(), so each call yields a new model unless scoping wraps this
    // factory.
    CompleteWorkModel instance = new CompleteWorkModel(repositoryManagerProvider.get());
    CompleteWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompleteWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompleteWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompleteWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompleteWorkModel newCompleteWorkModel(IRepositoryManager repositoryManager) {
    return new CompleteWorkModel(repositoryManager);
  }
}
