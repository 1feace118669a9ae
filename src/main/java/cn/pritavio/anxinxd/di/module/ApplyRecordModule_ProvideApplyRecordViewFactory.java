/*
 * Factory that returns the view stored in an ApplyRecordModule; each get calls
 * provideApplyRecordView anew and throws NullPointerException with the given message if that view
 * is null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRecordModule_ProvideApplyRecordViewFactory implements Factory<ApplyRecordContract.View> {
  private final ApplyRecordModule module;

  public ApplyRecordModule_ProvideApplyRecordViewFactory(ApplyRecordModule module) {
    this.module = module;
  }

  @Override
  public ApplyRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplyRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ApplyRecordModule_ProvideApplyRecordViewFactory create(ApplyRecordModule module) {
    return new ApplyRecordModule_ProvideApplyRecordViewFactory(module);
  }

  /** Proxies {@link ApplyRecordModule#provideApplyRecordView()}. */
  public static ApplyRecordContract.View proxyProvideApplyRecordView(ApplyRecordModule instance) {
    // Same provide call and null check as get, applied to a module passed in directly.
    return Preconditions.checkNotNull(
        instance.provideApplyRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
