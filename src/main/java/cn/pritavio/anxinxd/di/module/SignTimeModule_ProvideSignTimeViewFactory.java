/*
 * Gives Dagger the SignTimeContract.View stored in a SignTimeModule. get() reads it from the
 * module on every call. create wraps a module. The static proxy reads from a passed module. Both
 * throw NullPointerException on a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignTimeModule_ProvideSignTimeViewFactory implements Factory<SignTimeContract.View> {
  private final SignTimeModule module;

  public SignTimeModule_ProvideSignTimeViewFactory(SignTimeModule module) {
    this.module = module;
  }

  @Override
  public SignTimeContract.View get() {
    // Returns the view the module was built with. A null view fails here with the message below.
    return Preconditions.checkNotNull(
        module.provideSignTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignTimeModule_ProvideSignTimeViewFactory create(SignTimeModule module) {
    return new SignTimeModule_ProvideSignTimeViewFactory(module);
  }

  /**
   * Static form of get() for an existing module.
   */
  public static SignTimeContract.View proxyProvideSignTimeView(SignTimeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSignTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
