/*
 * Produces the WorkInfoSelfEmployContract.Model binding. It draws a WorkInfoSelfEmployModel from
 * modelProvider and hands it to WorkInfoSelfEmployModule.provideWorkInfoSelfEmployModel, which
 * returns it typed as the contract. A null result is rejected with a NullPointerException. The
 * factory keeps only its two dependencies and caches no result.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoSelfEmployModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory implements Factory<WorkInfoSelfEmployContract.Model> {
  private final WorkInfoSelfEmployModule module;

  /**
   * Consulted on every get(), so whether the same model is reused depends on this provider.
   */
  private final Provider<WorkInfoSelfEmployModel> modelProvider;

  public WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory(
      WorkInfoSelfEmployModule module, Provider<WorkInfoSelfEmployModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkInfoSelfEmployContract.Model get() {
    // The provider runs before the module method, so an exception from it surfaces here first.
    return Preconditions.checkNotNull(
        module.provideWorkInfoSelfEmployModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory create(
      WorkInfoSelfEmployModule module, Provider<WorkInfoSelfEmployModel> modelProvider) {
    return new WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link WorkInfoSelfEmployModule#provideWorkInfoSelfEmployModel(WorkInfoSelfEmployModel)}. */
  public static WorkInfoSelfEmployContract.Model proxyProvideWorkInfoSelfEmployModel(
      WorkInfoSelfEmployModule instance, WorkInfoSelfEmployModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkInfoSelfEmployModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
