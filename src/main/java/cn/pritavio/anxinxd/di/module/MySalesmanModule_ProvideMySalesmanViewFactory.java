/*
 * Dagger factory returning the view stored in a my salesman module on every get().
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySalesmanModule_ProvideMySalesmanViewFactory implements Factory<MySalesmanContract.View> {
  private final MySalesmanModule module;

  public MySalesmanModule_ProvideMySalesmanViewFactory(MySalesmanModule module) {
    this.module = module;
  }

  @Override
  public MySalesmanContract.View get() {
    // A module holding a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMySalesmanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the module; the view is read later, in get().
   */
  public static MySalesmanModule_ProvideMySalesmanViewFactory create(MySalesmanModule module) {
    return new MySalesmanModule_ProvideMySalesmanViewFactory(module);
  }

  /**
   * Static equivalent of get(), with the module passed in.
   */
  public static MySalesmanContract.View proxyProvideMySalesmanView(MySalesmanModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMySalesmanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
