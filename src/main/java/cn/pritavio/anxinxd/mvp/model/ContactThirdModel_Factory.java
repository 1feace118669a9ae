/*
 * Builds ContactThirdModel instances on demand. get() first constructs the model with a repository
 * manager from its provider, then sets Gson and Application through the static setters of
 * ContactThirdModel_MembersInjector. Construction must come first because field injection needs an
 * existing object. create wraps three providers into a factory, while newContactThirdModel only
 * calls the constructor and leaves both injected fields null.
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
public final class ContactThirdModel_Factory implements Factory<ContactThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactThirdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactThirdModel get() {
    // Every get() returns a new model and asks all three providers again; any sharing of the
    // values depends on those providers.
    ContactThirdModel instance = new ContactThirdModel(repositoryManagerProvider.get());
    ContactThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactThirdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactThirdModel newContactThirdModel(IRepositoryManager repositoryManager) {
    return new ContactThirdModel(repositoryManager);
  }
}
