/*
 * Supplies the AuthCreditCQContract.View binding by asking an AuthCreditCQModule for the view it
 * holds. This works either through a factory instance or through the static proxy method.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthCreditCQModule_ProvideAuthCreditCQViewFactory implements Factory<AuthCreditCQContract.View> {
  private final AuthCreditCQModule module;

  public AuthCreditCQModule_ProvideAuthCreditCQViewFactory(AuthCreditCQModule module) {
    this.module = module;
  }

  @Override
  public AuthCreditCQContract.View get() {
    // Returns the module's stored view as is. A null view fails here with NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(module.provideAuthCreditCQView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthCreditCQModule_ProvideAuthCreditCQViewFactory create(AuthCreditCQModule module) {
    return new AuthCreditCQModule_ProvideAuthCreditCQViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), but without creating a factory.
   */
  public static AuthCreditCQContract.View proxyProvideAuthCreditCQView(AuthCreditCQModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthCreditCQView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
