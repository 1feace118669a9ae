/*
 * Produces the WorkInfoCompanyInfoContract.Model binding in two steps. It obtains a
 * WorkInfoCompanyInfoModel from modelProvider, then passes it to
 * WorkInfoCompanyInfoModule.provideWorkInfoCompanyInfoModel, which returns it typed as the
 * contract. A null result becomes a NullPointerException. The factory stores only the module and
 * the provider, so it caches nothing between calls.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoCompanyInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoModelFactory implements Factory<WorkInfoCompanyInfoContract.Model> {
  private final WorkInfoCompanyInfoModule module;

  private final Provider<WorkInfoCompanyInfoModel> modelProvider;

  public WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoModelFactory(
      WorkInfoCompanyInfoModule module, Provider<WorkInfoCompanyInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkInfoCompanyInfoContract.Model get() {
    // The provider is read before the module method runs, so an exception from the provider
    // surfaces here.
    return Preconditions.checkNotNull(
        module.provideWorkInfoCompanyInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoModelFactory create(
      WorkInfoCompanyInfoModule module, Provider<WorkInfoCompanyInfoModel> modelProvider) {
    return new WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link WorkInfoCompanyInfoModule#provideWorkInfoCompanyInfoModel(WorkInfoCompanyInfoModel)}. */
  public static WorkInfoCompanyInfoContract.Model proxyProvideWorkInfoCompanyInfoModel(
      WorkInfoCompanyInfoModule instance, WorkInfoCompanyInfoModel model) {
    // Applies the same null rule as get() to a model the caller supplies.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoCompanyInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
