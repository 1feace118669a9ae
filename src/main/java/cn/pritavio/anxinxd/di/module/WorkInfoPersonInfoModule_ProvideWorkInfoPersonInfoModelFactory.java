/*
 * Produces the WorkInfoPersonInfoContract.Model binding. It takes a WorkInfoPersonInfoModel from
 * modelProvider and passes it to WorkInfoPersonInfoModule.provideWorkInfoPersonInfoModel, which
 * returns it typed as the contract. A null result is turned into a NullPointerException. Only the
 * module and the provider are stored, so nothing is cached between calls.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoPersonInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory implements Factory<WorkInfoPersonInfoContract.Model> {
  private final WorkInfoPersonInfoModule module;

  /**
   * Read once per get(), so any reuse of the model depends on this provider.
   */
  private final Provider<WorkInfoPersonInfoModel> modelProvider;

  public WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory(
      WorkInfoPersonInfoModule module, Provider<WorkInfoPersonInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkInfoPersonInfoContract.Model get() {
    // A null returned by the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkInfoPersonInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory create(
      WorkInfoPersonInfoModule module, Provider<WorkInfoPersonInfoModel> modelProvider) {
    return new WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link WorkInfoPersonInfoModule#provideWorkInfoPersonInfoModel(WorkInfoPersonInfoModel)}. */
  public static WorkInfoPersonInfoContract.Model proxyProvideWorkInfoPersonInfoModel(
      WorkInfoPersonInfoModule instance, WorkInfoPersonInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkInfoPersonInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
