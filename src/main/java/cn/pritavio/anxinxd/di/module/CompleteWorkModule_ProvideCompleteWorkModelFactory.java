/*
 * Builds a CompleteWorkContract.Model by taking a CompleteWorkModel from the injected provider and
 * running it through CompleteWorkModule.provideCompleteWorkModel, which hands it back unchanged.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import cn.pritavio.anxinxd.mvp.model.CompleteWorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteWorkModule_ProvideCompleteWorkModelFactory implements Factory<CompleteWorkContract.Model> {
  private final CompleteWorkModule module;

  private final Provider<CompleteWorkModel> modelProvider;

  /**
   * Only stores the module and provider. Nothing is fetched until get() is called, so a missing
   * model shows up only then.
   */
  public CompleteWorkModule_ProvideCompleteWorkModelFactory(
      CompleteWorkModule module, Provider<CompleteWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteWorkContract.Model get() {
    // modelProvider.get() runs first, then the module. If the provider yields null, the module
    // returns null and this check throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompleteWorkModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteWorkModule_ProvideCompleteWorkModelFactory create(
      CompleteWorkModule module, Provider<CompleteWorkModel> modelProvider) {
    return new CompleteWorkModule_ProvideCompleteWorkModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null rule as get(), for callers that already hold a CompleteWorkModel.
   */
  public static CompleteWorkContract.Model proxyProvideCompleteWorkModel(
      CompleteWorkModule instance, CompleteWorkModel model) {
    return Preconditions.checkNotNull(
        instance.provideCompleteWorkModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
