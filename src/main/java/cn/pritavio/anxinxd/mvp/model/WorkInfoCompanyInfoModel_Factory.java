/*
 * Supplies WorkInfoCompanyInfoModel by passing one value from each of three providers, in the
 * order repository manager, Gson, Application, to its constructor. No field injection follows, and
 * every get() call yields a new instance built from fresh provider values.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkInfoCompanyInfoModel_Factory implements Factory<WorkInfoCompanyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkInfoCompanyInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkInfoCompanyInfoModel get() {
    // The argument order must match the constructor's parameter order, because all three values
    // are passed positionally.
    return new WorkInfoCompanyInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the three providers; none of them is read until get() runs.
   */
  public static WorkInfoCompanyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkInfoCompanyInfoModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
