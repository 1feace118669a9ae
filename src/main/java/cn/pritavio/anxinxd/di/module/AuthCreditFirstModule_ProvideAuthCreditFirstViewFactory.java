/*
 * Supplies AuthCreditFirstContract.View by reading the view stored in an AuthCreditFirstModule.
 * The null check rejects a module that was built without a view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthCreditFirstModule_ProvideAuthCreditFirstViewFactory implements Factory<AuthCreditFirstContract.View> {
  private final AuthCreditFirstModule module;

  public AuthCreditFirstModule_ProvideAuthCreditFirstViewFactory(AuthCreditFirstModule module) {
    this.module = module;
  }

  @Override
  public AuthCreditFirstContract.View get() {
    // The view comes straight from the module field each time. A null value throws
    // NullPointerException here instead of being handed on.
    return Preconditions.checkNotNull(module.provideAuthCreditFirstView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthCreditFirstModule_ProvideAuthCreditFirstViewFactory create(
      AuthCreditFirstModule module) {
    return new AuthCreditFirstModule_ProvideAuthCreditFirstViewFactory(module);
  }

  /**
   * Static variant of get() that needs only the module instance.
   */
  public static AuthCreditFirstContract.View proxyProvideAuthCreditFirstView(
      AuthCreditFirstModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthCreditFirstView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
