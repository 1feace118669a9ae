/*
 * Hands out the view stored in a CreditAuthOfSZModule through the Factory interface, or through a
 * static method that takes the module directly.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditAuthOfSZModule_ProvideCreditAuthOfSZViewFactory implements Factory<CreditAuthOfSZContract.View> {
  private final CreditAuthOfSZModule module;

  public CreditAuthOfSZModule_ProvideCreditAuthOfSZViewFactory(CreditAuthOfSZModule module) {
    this.module = module;
  }

  @Override
  public CreditAuthOfSZContract.View get() {
    // Re-reads the module on every call. If its view is null, this throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCreditAuthOfSZView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditAuthOfSZModule_ProvideCreditAuthOfSZViewFactory create(CreditAuthOfSZModule module) {
    return new CreditAuthOfSZModule_ProvideCreditAuthOfSZViewFactory(module);
  }

  /**
   * Saves building a factory; the same null check applies.
   */
  public static CreditAuthOfSZContract.View proxyProvideCreditAuthOfSZView(CreditAuthOfSZModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreditAuthOfSZView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
