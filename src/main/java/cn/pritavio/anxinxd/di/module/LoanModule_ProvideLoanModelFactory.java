/*
 * Supplies the LoanContract.Model binding. Each get() takes a LoanModel from the provider and
 * passes it to LoanModule.provideLoanModel. A null from that method becomes a
 * NullPointerException. The static helpers build the factory, or run the module call with a
 * caller-supplied model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import cn.pritavio.anxinxd.mvp.model.LoanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoanModule_ProvideLoanModelFactory implements Factory<LoanContract.Model> {
  private final LoanModule module;

  /**
   * The provider is consulted anew on every get() call and is never cached here.
   */
  private final Provider<LoanModel> modelProvider;

  public LoanModule_ProvideLoanModelFactory(LoanModule module, Provider<LoanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoanContract.Model get() {
    return Preconditions.checkNotNull(module.provideLoanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanModule_ProvideLoanModelFactory create(LoanModule module,
      Provider<LoanModel> modelProvider) {
    return new LoanModule_ProvideLoanModelFactory(module, modelProvider);
  }

  /**
   * This uses the given model instead of the provider; the null rule is identical to get().
   */
  public static LoanContract.Model proxyProvideLoanModel(LoanModule instance, LoanModel model) {
    return Preconditions.checkNotNull(instance.provideLoanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
