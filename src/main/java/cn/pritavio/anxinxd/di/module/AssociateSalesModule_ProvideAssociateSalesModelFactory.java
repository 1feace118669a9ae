/*
 * Factory for the AssociateSales contract model: on each get it asks the provider for an
 * AssociateSalesModel, forwards it to AssociateSalesModule.provideAssociateSalesModel and rejects
 * a null result. The factory caches nothing, so two get calls make two provider requests; keeping
 * one model per scope is left to the code holding this factory.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.model.AssociateSalesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociateSalesModule_ProvideAssociateSalesModelFactory
    implements Factory<AssociateSalesContract.Model> {
  private final AssociateSalesModule module;

  private final Provider<AssociateSalesModel> modelProvider;

  public AssociateSalesModule_ProvideAssociateSalesModelFactory(
      AssociateSalesModule module, Provider<AssociateSalesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssociateSalesContract.Model get() {
    // A null from the module is turned into a NullPointerException with this message, so the
    // failure shows where the model is requested.
    return Preconditions.checkNotNull(
        module.provideAssociateSalesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssociateSalesModule_ProvideAssociateSalesModelFactory create(
      AssociateSalesModule module, Provider<AssociateSalesModel> modelProvider) {
    return new AssociateSalesModule_ProvideAssociateSalesModelFactory(module, modelProvider);
  }

  /** Proxies {@link AssociateSalesModule#provideAssociateSalesModel(AssociateSalesModel)}. */
  public static AssociateSalesContract.Model proxyProvideAssociateSalesModel(
      AssociateSalesModule instance, AssociateSalesModel model) {
    // Takes a ready model and an explicit module, skipping the provider but keeping the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideAssociateSalesModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
