/*
 * Provides WorkInfoContract.Model by feeding a WorkInfoModel from modelProvider into
 * WorkInfoModule.provideWorkInfoModel and throwing if that yields null. The factory holds no
 * instance between calls.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkInfoModule_ProvideWorkInfoModelFactory implements Factory<WorkInfoContract.Model> {
  private final WorkInfoModule module;

  /**
   * Asked once per get(). Any reuse of the WorkInfoModel comes from this provider.
   */
  private final Provider<WorkInfoModel> modelProvider;

  public WorkInfoModule_ProvideWorkInfoModelFactory(
      WorkInfoModule module, Provider<WorkInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkInfoContract.Model get() {
    // Evaluates modelProvider.get() first, then the module method, then the null check.
    return Preconditions.checkNotNull(
        module.provideWorkInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoModule_ProvideWorkInfoModelFactory create(
      WorkInfoModule module, Provider<WorkInfoModel> modelProvider) {
    return new WorkInfoModule_ProvideWorkInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkInfoModule#provideWorkInfoModel(WorkInfoModel)}. */
  public static WorkInfoContract.Model proxyProvideWorkInfoModel(
      WorkInfoModule instance, WorkInfoModel model) {
    // Lets a caller that already has a WorkInfoModel apply the same check.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
