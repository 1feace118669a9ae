/*
 * Provides ContactDetailModel to Dagger. get() constructs it with the repository manager from its
 * provider, then sets mGson and mApplication via ContactDetailModel_MembersInjector's static
 * setters. create() just stores the three providers. newContactDetailModel only calls the
 * constructor, so both fields of its result stay null.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailModel_Factory implements Factory<ContactDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactDetailModel get() {
    // Field values are read from their providers after construction, so the constructor cannot use
    // them.
    ContactDetailModel instance = new ContactDetailModel(repositoryManagerProvider.get());
    ContactDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactDetailModel newContactDetailModel(IRepositoryManager repositoryManager) {
    return new ContactDetailModel(repositoryManager);
  }
}
