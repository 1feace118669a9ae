/*
 * Supplies the UserAuthContract.View binding by calling UserAuthModule.provideUserAuthView on
 * every get(). A null result is rejected with a NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAuthModule_ProvideUserAuthViewFactory implements Factory<UserAuthContract.View> {
  private final UserAuthModule module;

  public UserAuthModule_ProvideUserAuthViewFactory(UserAuthModule module) {
    this.module = module;
  }

  @Override
  public UserAuthContract.View get() {
    // Nothing is cached here, so each call returns whatever view the module holds at that moment.
    return Preconditions.checkNotNull(
        module.provideUserAuthView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAuthModule_ProvideUserAuthViewFactory create(UserAuthModule module) {
    return new UserAuthModule_ProvideUserAuthViewFactory(module);
  }

  /** Proxies {@link UserAuthModule#provideUserAuthView()}. */
  public static UserAuthContract.View proxyProvideUserAuthView(UserAuthModule instance) {
    // Static path for a caller that holds the module directly, with the same null rejection.
    return Preconditions.checkNotNull(
        instance.provideUserAuthView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
