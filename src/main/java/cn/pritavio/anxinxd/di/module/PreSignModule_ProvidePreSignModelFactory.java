/*
 * Dagger factory for the PreSign model binding. get() obtains the concrete model from
 * modelProvider and hands it to the module's provide method.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.PreSignContract;
import cn.pritavio.anxinxd.mvp.model.PreSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSignModule_ProvidePreSignModelFactory implements Factory<PreSignContract.Model> {
  private final PreSignModule module;

  private final Provider<PreSignModel> modelProvider;

  public PreSignModule_ProvidePreSignModelFactory(
      PreSignModule module, Provider<PreSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreSignContract.Model get() {
    // The provider is called first on each get(), and the module then returns the model unchanged.
    // A null triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePreSignModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreSignModule_ProvidePreSignModelFactory create(
      PreSignModule module, Provider<PreSignModel> modelProvider) {
    return new PreSignModule_ProvidePreSignModelFactory(module, modelProvider);
  }

  /**
   * Applies the module method and null check to a model the caller already has.
   */
  public static PreSignContract.Model proxyProvidePreSignModel(
      PreSignModule instance, PreSignModel model) {
    return Preconditions.checkNotNull(
        instance.providePreSignModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
