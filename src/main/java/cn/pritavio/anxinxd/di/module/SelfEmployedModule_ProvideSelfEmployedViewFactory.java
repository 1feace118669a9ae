/*
 * Exposes the SelfEmployedContract.View held by a SelfEmployedModule as a Dagger Factory. get()
 * reads the view from the module on every call. create wraps a module. The static proxy reads the
 * view from a module the caller passes. Each path throws NullPointerException if the module's view
 * is null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfEmployedModule_ProvideSelfEmployedViewFactory implements Factory<SelfEmployedContract.View> {
  private final SelfEmployedModule module;

  public SelfEmployedModule_ProvideSelfEmployedViewFactory(SelfEmployedModule module) {
    this.module = module;
  }

  @Override
  public SelfEmployedContract.View get() {
    // The module returns the view it was built with. A null view is rejected here with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSelfEmployedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelfEmployedModule_ProvideSelfEmployedViewFactory create(SelfEmployedModule module) {
    return new SelfEmployedModule_ProvideSelfEmployedViewFactory(module);
  }

  /**
   * Static equivalent of get() for an existing module. It applies the same null check.
   */
  public static SelfEmployedContract.View proxyProvideSelfEmployedView(SelfEmployedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelfEmployedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
