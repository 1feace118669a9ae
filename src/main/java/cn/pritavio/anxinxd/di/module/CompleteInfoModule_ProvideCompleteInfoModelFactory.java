/*
 * Produces a CompleteInfoContract.Model by taking a CompleteInfoModel from its provider and
 * passing it through CompleteInfoModule.provideCompleteInfoModel, which returns it unchanged. The
 * static proxy does the same step with a model the caller already holds and skips the provider.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.CompleteInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteInfoModule_ProvideCompleteInfoModelFactory implements Factory<CompleteInfoContract.Model> {
  private final CompleteInfoModule module;

  /**
   * Queried once per get() call, so whether the model is shared depends on this provider.
   */
  private final Provider<CompleteInfoModel> modelProvider;

  public CompleteInfoModule_ProvideCompleteInfoModelFactory(
      CompleteInfoModule module, Provider<CompleteInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteInfoContract.Model get() {
    // The provider runs before the module method. If it returns null, that null passes straight
    // through the module and trips this check, which throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompleteInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteInfoModule_ProvideCompleteInfoModelFactory create(
      CompleteInfoModule module, Provider<CompleteInfoModel> modelProvider) {
    return new CompleteInfoModule_ProvideCompleteInfoModelFactory(module, modelProvider);
  }

  public static CompleteInfoContract.Model proxyProvideCompleteInfoModel(
      CompleteInfoModule instance, CompleteInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideCompleteInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
