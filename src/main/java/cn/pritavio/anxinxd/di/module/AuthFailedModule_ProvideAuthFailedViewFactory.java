/*
 * Supplies AuthFailedContract.View by reading it from an AuthFailedModule, through either a
 * factory instance or the static proxy.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthFailedModule_ProvideAuthFailedViewFactory implements Factory<AuthFailedContract.View> {
  private final AuthFailedModule module;

  public AuthFailedModule_ProvideAuthFailedViewFactory(AuthFailedModule module) {
    this.module = module;
  }

  @Override
  public AuthFailedContract.View get() {
    // Returns the module's view on every call. If the module was built with null,
    // NullPointerException is thrown here.
    return Preconditions.checkNotNull(module.provideAuthFailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthFailedModule_ProvideAuthFailedViewFactory create(AuthFailedModule module) {
    return new AuthFailedModule_ProvideAuthFailedViewFactory(module);
  }

  /**
   * Static form of get(), using the given module instance.
   */
  public static AuthFailedContract.View proxyProvideAuthFailedView(AuthFailedModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthFailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
