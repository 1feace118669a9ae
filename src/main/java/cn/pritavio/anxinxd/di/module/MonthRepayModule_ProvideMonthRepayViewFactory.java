/*
 * Dagger factory that yields the view held by a month repay module by calling its provide method
 * on each get().
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthRepayModule_ProvideMonthRepayViewFactory implements Factory<MonthRepayContract.View> {
  private final MonthRepayModule module;

  public MonthRepayModule_ProvideMonthRepayViewFactory(MonthRepayModule module) {
    this.module = module;
  }

  @Override
  public MonthRepayContract.View get() {
    // Fails with NullPointerException and this message if the module's view is null.
    return Preconditions.checkNotNull(
        module.provideMonthRepayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only.
   */
  public static MonthRepayModule_ProvideMonthRepayViewFactory create(MonthRepayModule module) {
    return new MonthRepayModule_ProvideMonthRepayViewFactory(module);
  }

  /**
   * Static twin of get() for callers holding the module directly.
   */
  public static MonthRepayContract.View proxyProvideMonthRepayView(MonthRepayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMonthRepayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
