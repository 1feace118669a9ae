/*
 * Factory for the ApplyRecord contract model: each get obtains an ApplyRecordModel from the
 * provider, runs it through ApplyRecordModule.provideApplyRecordModel and checks the result for
 * null. It holds no instance, so repeated get calls reach the provider each time; scoping must be
 * added by whoever holds the factory.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import cn.pritavio.anxinxd.mvp.model.ApplyRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyRecordModule_ProvideApplyRecordModelFactory implements Factory<ApplyRecordContract.Model> {
  private final ApplyRecordModule module;

  private final Provider<ApplyRecordModel> modelProvider;

  public ApplyRecordModule_ProvideApplyRecordModelFactory(
      ApplyRecordModule module, Provider<ApplyRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyRecordContract.Model get() {
    // The check turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApplyRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyRecordModule_ProvideApplyRecordModelFactory create(
      ApplyRecordModule module, Provider<ApplyRecordModel> modelProvider) {
    return new ApplyRecordModule_ProvideApplyRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyRecordModule#provideApplyRecordModel(ApplyRecordModel)}. */
  public static ApplyRecordContract.Model proxyProvideApplyRecordModel(
      ApplyRecordModule instance, ApplyRecordModel model) {
    // Static path for an existing module and model; no provider is involved, but the same null
    // check applies.
    return Preconditions.checkNotNull(
        instance.provideApplyRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
