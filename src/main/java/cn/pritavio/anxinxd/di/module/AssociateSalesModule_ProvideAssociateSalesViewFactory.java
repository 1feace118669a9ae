/*
 * Factory that returns the view stored in an AssociateSalesModule; each get calls
 * provideAssociateSalesView again and throws NullPointerException with the given message when the
 * stored view is null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssociateSalesModule_ProvideAssociateSalesViewFactory
    implements Factory<AssociateSalesContract.View> {
  private final AssociateSalesModule module;

  public AssociateSalesModule_ProvideAssociateSalesViewFactory(AssociateSalesModule module) {
    this.module = module;
  }

  @Override
  public AssociateSalesContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAssociateSalesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the returned factory keeps this module for later get
   * calls.
   */
  public static AssociateSalesModule_ProvideAssociateSalesViewFactory create(AssociateSalesModule module) {
    return new AssociateSalesModule_ProvideAssociateSalesViewFactory(module);
  }

  /** Proxies {@link AssociateSalesModule#provideAssociateSalesView()}. */
  public static AssociateSalesContract.View proxyProvideAssociateSalesView(AssociateSalesModule instance) {
    // Same provide call and null check as get, run on a module passed in directly without creating
    // a factory.
    return Preconditions.checkNotNull(
        instance.provideAssociateSalesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
