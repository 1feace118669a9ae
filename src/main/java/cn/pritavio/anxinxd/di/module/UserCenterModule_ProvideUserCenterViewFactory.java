/*
 * Exposes the view held by UserCenterModule as a UserCenterContract.View binding. It reads the
 * view from the module again on each request and throws if it is null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterModule_ProvideUserCenterViewFactory implements Factory<UserCenterContract.View> {
  private final UserCenterModule module;

  public UserCenterModule_ProvideUserCenterViewFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserCenterContract.View get() {
    // If the module was built with a null view, the failure appears here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProvideUserCenterViewFactory create(UserCenterModule module) {
    return new UserCenterModule_ProvideUserCenterViewFactory(module);
  }

  /** Proxies {@link UserCenterModule#provideUserCenterView()}. */
  public static UserCenterContract.View proxyProvideUserCenterView(UserCenterModule instance) {
    // Skips the factory object but keeps the same null check.
    return Preconditions.checkNotNull(
        instance.provideUserCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
