/*
 * Supplies CheckSignContract.Model. get() obtains a CheckSignModel from the provider, passes it to
 * provideCheckSignModel on the module, and rejects null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import cn.pritavio.anxinxd.mvp.model.CheckSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckSignModule_ProvideCheckSignModelFactory implements Factory<CheckSignContract.Model> {
  private final CheckSignModule module;

  private final Provider<CheckSignModel> modelProvider;

  public CheckSignModule_ProvideCheckSignModelFactory(CheckSignModule module,
      Provider<CheckSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckSignContract.Model get() {
    // The provider is queried on every call, with no caching in this factory. A null result from
    // the module throws NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideCheckSignModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckSignModule_ProvideCheckSignModelFactory create(CheckSignModule module,
      Provider<CheckSignModel> modelProvider) {
    return new CheckSignModule_ProvideCheckSignModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has a CheckSignModel obtain the bound model directly, under the
   * same null check.
   */
  public static CheckSignContract.Model proxyProvideCheckSignModel(CheckSignModule instance,
      CheckSignModel model) {
    return Preconditions.checkNotNull(instance.provideCheckSignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
