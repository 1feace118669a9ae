/*
 * Supplies the LoanUseContract.Model binding. Every get() obtains a LoanUseModel from the provider
 * and passes it through LoanUseModule.provideLoanUseModel. It throws a NullPointerException if the
 * module returns null. create wraps a module and provider in a new factory. The proxy method
 * repeats the module call and check for a model the caller supplies.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;
import cn.pritavio.anxinxd.mvp.model.LoanUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoanUseModule_ProvideLoanUseModelFactory implements Factory<LoanUseContract.Model> {
  private final LoanUseModule module;

  /**
   * This is read on each get() call, so instance reuse is left to however the provider is scoped.
   */
  private final Provider<LoanUseModel> modelProvider;

  public LoanUseModule_ProvideLoanUseModelFactory(LoanUseModule module,
      Provider<LoanUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoanUseContract.Model get() {
    return Preconditions.checkNotNull(module.provideLoanUseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanUseModule_ProvideLoanUseModelFactory create(LoanUseModule module,
      Provider<LoanUseModel> modelProvider) {
    return new LoanUseModule_ProvideLoanUseModelFactory(module, modelProvider);
  }

  /**
   * No provider is involved here; the given LoanUseModel goes straight to the module method.
   */
  public static LoanUseContract.Model proxyProvideLoanUseModel(LoanUseModule instance,
      LoanUseModel model) {
    return Preconditions.checkNotNull(instance.provideLoanUseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
