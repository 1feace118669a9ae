/*
 * Supplies ContactAddModel to Dagger. get() constructs it from the repository manager provider,
 * then injects mGson and mApplication with ContactAddModel_MembersInjector's setters. create()
 * only keeps the providers. newContactAddModel returns a model whose injected fields are still
 * null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAddModel_Factory implements Factory<ContactAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactAddModel get() {
    // Construction comes first, since field injection needs an existing instance.
    ContactAddModel instance = new ContactAddModel(repositoryManagerProvider.get());
    ContactAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactAddModel newContactAddModel(IRepositoryManager repositoryManager) {
    return new ContactAddModel(repositoryManager);
  }
}
