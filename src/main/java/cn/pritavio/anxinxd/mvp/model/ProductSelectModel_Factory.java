/*
 * Creates ProductSelectModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets the two injected fields through ProductSelectModel_MembersInjector. The
 * providers are stored when the factory is built and are only queried inside get(), so each get()
 * call asks them again and returns a new model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectModel_Factory implements Factory<ProductSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSelectModel get() {
    // The instance must exist before its fields can be assigned, so constructor injection comes
    // first and the field injections follow.
    ProductSelectModel instance = new ProductSelectModel(repositoryManagerProvider.get());
    ProductSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Same as calling the constructor; it only wraps the three providers for later use.
    return new ProductSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication stay null on the result unless they are
   * injected afterwards.
   */
  public static ProductSelectModel newProductSelectModel(IRepositoryManager repositoryManager) {
    return new ProductSelectModel(repositoryManager);
  }
}
