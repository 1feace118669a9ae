/*
 * Dagger factory for the mine bank model binding. Each get() chains modelProvider into the
 * module's provide method.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.MineBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineBankModule_ProvideMineBankModelFactory implements Factory<MineBankContract.Model> {
  private final MineBankModule module;

  private final Provider<MineBankModel> modelProvider;

  public MineBankModule_ProvideMineBankModelFactory(
      MineBankModule module, Provider<MineBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineBankContract.Model get() {
    // The provider runs first, and only then the module method. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMineBankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory around the module and provider without calling either.
   */
  public static MineBankModule_ProvideMineBankModelFactory create(
      MineBankModule module, Provider<MineBankModel> modelProvider) {
    return new MineBankModule_ProvideMineBankModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on an already obtained model, with the same null check.
   */
  public static MineBankContract.Model proxyProvideMineBankModel(
      MineBankModule instance, MineBankModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineBankModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
