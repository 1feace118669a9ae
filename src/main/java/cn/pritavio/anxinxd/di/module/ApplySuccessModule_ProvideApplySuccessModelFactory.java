/*
 * Factory for the ApplySuccess contract model: get takes an ApplySuccessModel from the provider,
 * passes it to ApplySuccessModule.provideApplySuccessModel and returns it only if it is not null.
 * No instance is kept, so every get reaches the provider again; a single shared model depends on
 * the caller wrapping this factory.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;
import cn.pritavio.anxinxd.mvp.model.ApplySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplySuccessModule_ProvideApplySuccessModelFactory implements Factory<ApplySuccessContract.Model> {
  private final ApplySuccessModule module;

  private final Provider<ApplySuccessModel> modelProvider;

  public ApplySuccessModule_ProvideApplySuccessModelFactory(
      ApplySuccessModule module, Provider<ApplySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplySuccessContract.Model get() {
    // A null result from the module raises NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideApplySuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplySuccessModule_ProvideApplySuccessModelFactory create(
      ApplySuccessModule module, Provider<ApplySuccessModel> modelProvider) {
    return new ApplySuccessModule_ProvideApplySuccessModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplySuccessModule#provideApplySuccessModel(ApplySuccessModel)}. */
  public static ApplySuccessContract.Model proxyProvideApplySuccessModel(
      ApplySuccessModule instance, ApplySuccessModel model) {
    // Needs no provider: the caller supplies both the module and the already-built model, and the
    // null check still runs.
    return Preconditions.checkNotNull(
        instance.provideApplySuccessModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
