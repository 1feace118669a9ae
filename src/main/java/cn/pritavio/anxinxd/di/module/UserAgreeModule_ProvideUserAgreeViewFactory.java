/*
 * Gives Dagger the UserAgreeContract.View stored in a UserAgreeModule. get() reads it from the
 * module on every call. create wraps a module. The static proxy reads from a passed module. Both
 * throw NullPointerException on a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgreeModule_ProvideUserAgreeViewFactory implements Factory<UserAgreeContract.View> {
  private final UserAgreeModule module;

  public UserAgreeModule_ProvideUserAgreeViewFactory(UserAgreeModule module) {
    this.module = module;
  }

  @Override
  public UserAgreeContract.View get() {
    // Returns the view the module was built with. A null view fails here with the message below.
    return Preconditions.checkNotNull(
        module.provideUserAgreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAgreeModule_ProvideUserAgreeViewFactory create(UserAgreeModule module) {
    return new UserAgreeModule_ProvideUserAgreeViewFactory(module);
  }

  /**
   * Static form of get() for an existing module.
   */
  public static UserAgreeContract.View proxyProvideUserAgreeView(UserAgreeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserAgreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
