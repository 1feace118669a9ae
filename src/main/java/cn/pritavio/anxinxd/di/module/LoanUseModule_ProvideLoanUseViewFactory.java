/*
 * Supplies the LoanUseContract.View binding by returning LoanUseModule's view on each get() call.
 * A null view is rejected with a NullPointerException at injection time.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanUseModule_ProvideLoanUseViewFactory implements Factory<LoanUseContract.View> {
  private final LoanUseModule module;

  public LoanUseModule_ProvideLoanUseViewFactory(LoanUseModule module) {
    this.module = module;
  }

  @Override
  public LoanUseContract.View get() {
    return Preconditions.checkNotNull(module.provideLoanUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanUseModule_ProvideLoanUseViewFactory create(LoanUseModule module) {
    return new LoanUseModule_ProvideLoanUseViewFactory(module);
  }

  /**
   * Performs the same lookup and null check as get(), for a module instance passed in directly.
   */
  public static LoanUseContract.View proxyProvideLoanUseView(LoanUseModule instance) {
    return Preconditions.checkNotNull(instance.provideLoanUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
