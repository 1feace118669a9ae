/*
 * Hands out the CompleteIdentityContract.View that a CompleteIdentityModule returns, either
 * through the Factory interface or through a static method that takes the module directly.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteIdentityModule_ProvideCompleteIdentityViewFactory implements Factory<CompleteIdentityContract.View> {
  private final CompleteIdentityModule module;

  public CompleteIdentityModule_ProvideCompleteIdentityViewFactory(CompleteIdentityModule module) {
    this.module = module;
  }

  @Override
  public CompleteIdentityContract.View get() {
    // Calls the module on each call and caches nothing here. A null view, for example from a
    // module built with null, throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCompleteIdentityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteIdentityModule_ProvideCompleteIdentityViewFactory create(CompleteIdentityModule module) {
    return new CompleteIdentityModule_ProvideCompleteIdentityViewFactory(module);
  }

  public static CompleteIdentityContract.View proxyProvideCompleteIdentityView(CompleteIdentityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompleteIdentityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
