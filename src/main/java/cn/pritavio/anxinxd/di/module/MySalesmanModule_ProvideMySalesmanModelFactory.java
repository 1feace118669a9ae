/*
 * Dagger factory for the my salesman model. get() feeds the concrete model from modelProvider into
 * the module, which returns it as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.model.MySalesmanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySalesmanModule_ProvideMySalesmanModelFactory implements Factory<MySalesmanContract.Model> {
  private final MySalesmanModule module;

  private final Provider<MySalesmanModel> modelProvider;

  public MySalesmanModule_ProvideMySalesmanModelFactory(
      MySalesmanModule module, Provider<MySalesmanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySalesmanContract.Model get() {
    // Nothing is cached here, so each call queries the provider again. A null from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMySalesmanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction used by wiring code; it stores both arguments without calling them.
   */
  public static MySalesmanModule_ProvideMySalesmanModelFactory create(
      MySalesmanModule module, Provider<MySalesmanModel> modelProvider) {
    return new MySalesmanModule_ProvideMySalesmanModelFactory(module, modelProvider);
  }

  /**
   * Same module call and null check, minus the provider.
   */
  public static MySalesmanContract.Model proxyProvideMySalesmanModel(
      MySalesmanModule instance, MySalesmanModel model) {
    return Preconditions.checkNotNull(
        instance.provideMySalesmanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
