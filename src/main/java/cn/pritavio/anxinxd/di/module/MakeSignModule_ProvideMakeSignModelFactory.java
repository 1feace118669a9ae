/*
 * Supplies the MakeSignContract.Model binding. get() obtains a MakeSignModel from the provider and
 * passes it to MakeSignModule.provideMakeSignModel. It throws a NullPointerException if that
 * returns null. create wraps a module and provider in a factory. The proxy method performs the
 * module call and check on a model the caller already holds.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import cn.pritavio.anxinxd.mvp.model.MakeSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeSignModule_ProvideMakeSignModelFactory implements Factory<MakeSignContract.Model> {
  private final MakeSignModule module;

  /**
   * This is asked on every get() call, so whether models are shared depends on the provider's
   * scoping.
   */
  private final Provider<MakeSignModel> modelProvider;

  public MakeSignModule_ProvideMakeSignModelFactory(MakeSignModule module,
      Provider<MakeSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MakeSignContract.Model get() {
    // The provider runs first, then the module method, then the null check; an exception from any
    // step leaves get() at that point.
    return Preconditions.checkNotNull(module.provideMakeSignModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MakeSignModule_ProvideMakeSignModelFactory create(MakeSignModule module,
      Provider<MakeSignModel> modelProvider) {
    return new MakeSignModule_ProvideMakeSignModelFactory(module, modelProvider);
  }

  /**
   * No provider is used; the supplied MakeSignModel goes directly to the module method.
   */
  public static MakeSignContract.Model proxyProvideMakeSignModel(MakeSignModule instance,
      MakeSignModel model) {
    return Preconditions.checkNotNull(instance.provideMakeSignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
