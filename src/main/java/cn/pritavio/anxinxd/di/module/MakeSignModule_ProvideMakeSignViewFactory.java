/*
 * Supplies the MakeSignContract.View binding by returning MakeSignModule's view each time get() is
 * called. A null view is turned into a NullPointerException at that moment, so a module built
 * without a view fails during injection rather than later.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeSignModule_ProvideMakeSignViewFactory implements Factory<MakeSignContract.View> {
  private final MakeSignModule module;

  public MakeSignModule_ProvideMakeSignViewFactory(MakeSignModule module) {
    this.module = module;
  }

  @Override
  public MakeSignContract.View get() {
    return Preconditions.checkNotNull(module.provideMakeSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MakeSignModule_ProvideMakeSignViewFactory create(MakeSignModule module) {
    return new MakeSignModule_ProvideMakeSignViewFactory(module);
  }

  /**
   * Performs the same lookup and null check as get(), on a module instance supplied by the caller.
   */
  public static MakeSignContract.View proxyProvideMakeSignView(MakeSignModule instance) {
    return Preconditions.checkNotNull(instance.provideMakeSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
