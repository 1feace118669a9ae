/*
 * Supplies SelfEmployedContract.Model to Dagger. get() first obtains a SelfEmployedModel from its
 * Provider, then passes it through SelfEmployedModule.provideSelfEmployedModel, which returns it
 * unchanged. create pairs a module with a provider. The static proxy runs the module call on a
 * model the caller already has. A null result from either path throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;
import cn.pritavio.anxinxd.mvp.model.SelfEmployedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfEmployedModule_ProvideSelfEmployedModelFactory implements Factory<SelfEmployedContract.Model> {
  private final SelfEmployedModule module;

  /**
   * Supplies the concrete model each time get() runs.
   */
  private final Provider<SelfEmployedModel> modelProvider;

  public SelfEmployedModule_ProvideSelfEmployedModelFactory(SelfEmployedModule module,
      Provider<SelfEmployedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelfEmployedContract.Model get() {
    // The provider call happens before the module call, so errors building the model come from
    // here, before the null check.
    return Preconditions.checkNotNull(
        module.provideSelfEmployedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelfEmployedModule_ProvideSelfEmployedModelFactory create(SelfEmployedModule module,
      Provider<SelfEmployedModel> modelProvider) {
    return new SelfEmployedModule_ProvideSelfEmployedModelFactory(module, modelProvider);
  }

  /**
   * Variant of get() taking the model directly instead of through a provider. It uses the same
   * null check.
   */
  public static SelfEmployedContract.Model proxyProvideSelfEmployedModel(SelfEmployedModule instance,
      SelfEmployedModel model) {
    return Preconditions.checkNotNull(
        instance.provideSelfEmployedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
