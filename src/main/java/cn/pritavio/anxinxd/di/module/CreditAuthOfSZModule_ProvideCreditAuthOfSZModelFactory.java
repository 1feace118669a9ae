/*
 * Supplies CreditAuthOfSZContract.Model by fetching a CreditAuthOfSZModel from its provider and
 * routing it through CreditAuthOfSZModule.provideCreditAuthOfSZModel, which returns it as is. The
 * static proxy covers callers that already have the model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
import cn.pritavio.anxinxd.mvp.model.CreditAuthOfSZModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditAuthOfSZModule_ProvideCreditAuthOfSZModelFactory implements Factory<CreditAuthOfSZContract.Model> {
  private final CreditAuthOfSZModule module;

  /**
   * Queried on each get(), so this class never holds a model itself.
   */
  private final Provider<CreditAuthOfSZModel> modelProvider;

  public CreditAuthOfSZModule_ProvideCreditAuthOfSZModelFactory(
      CreditAuthOfSZModule module, Provider<CreditAuthOfSZModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreditAuthOfSZContract.Model get() {
    // The provider runs first. A null it returns passes through the module to this check, which
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCreditAuthOfSZModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditAuthOfSZModule_ProvideCreditAuthOfSZModelFactory create(
      CreditAuthOfSZModule module, Provider<CreditAuthOfSZModel> modelProvider) {
    return new CreditAuthOfSZModule_ProvideCreditAuthOfSZModelFactory(module, modelProvider);
  }

  public static CreditAuthOfSZContract.Model proxyProvideCreditAuthOfSZModel(
      CreditAuthOfSZModule instance, CreditAuthOfSZModel model) {
    return Preconditions.checkNotNull(
        instance.provideCreditAuthOfSZModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
