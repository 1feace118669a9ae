/*
 * Supplies the LoanContract.View binding by asking LoanModule for its view each time get() runs.
 * It throws a NullPointerException if the module holds no view, so the missing view shows up at
 * injection.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanModule_ProvideLoanViewFactory implements Factory<LoanContract.View> {
  private final LoanModule module;

  public LoanModule_ProvideLoanViewFactory(LoanModule module) {
    this.module = module;
  }

  @Override
  public LoanContract.View get() {
    return Preconditions.checkNotNull(module.provideLoanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanModule_ProvideLoanViewFactory create(LoanModule module) {
    return new LoanModule_ProvideLoanViewFactory(module);
  }

  /**
   * Applies the same view lookup and null check to a module passed by the caller.
   */
  public static LoanContract.View proxyProvideLoanView(LoanModule instance) {
    return Preconditions.checkNotNull(instance.provideLoanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
