/*
 * Factory that returns the view stored in an ApplySuccessModule; every get calls
 * provideApplySuccessView and throws NullPointerException with the given message if that module
 * holds a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplySuccessModule_ProvideApplySuccessViewFactory implements Factory<ApplySuccessContract.View> {
  private final ApplySuccessModule module;

  public ApplySuccessModule_ProvideApplySuccessViewFactory(ApplySuccessModule module) {
    this.module = module;
  }

  @Override
  public ApplySuccessContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplySuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ApplySuccessModule_ProvideApplySuccessViewFactory create(ApplySuccessModule module) {
    return new ApplySuccessModule_ProvideApplySuccessViewFactory(module);
  }

  /** Proxies {@link ApplySuccessModule#provideApplySuccessView()}. */
  public static ApplySuccessContract.View proxyProvideApplySuccessView(ApplySuccessModule instance) {
    // Performs the same provide call and null check as get, but on a module passed in instead of a
    // stored one.
    return Preconditions.checkNotNull(
        instance.provideApplySuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
