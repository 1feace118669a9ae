package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseInfoModel: constructor injection, then the Gson and Application fields.
 */
public final class BaseInfoModel_Factory implements Factory<BaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new instance for each call, asking each provider once.
   */
  @Override
  public BaseInfoModel get() {
    // Must come before the field injections, which write into this instance.
    BaseInfoModel instance = new BaseInfoModel(repositoryManagerProvider.get());
    BaseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaseInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The injected fields stay null here.
   */
  public static BaseInfoModel newBaseInfoModel(IRepositoryManager repositoryManager) {
    return new BaseInfoModel(repositoryManager);
  }
}
