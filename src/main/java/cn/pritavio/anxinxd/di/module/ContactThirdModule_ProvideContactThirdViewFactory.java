/*
 * Exposes the CompleteContactContract.View kept in a ContactThirdModule, either through a factory
 * instance's get() or through a static call on a module.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactThirdModule_ProvideContactThirdViewFactory implements Factory<CompleteContactContract.View> {
  private final ContactThirdModule module;

  public ContactThirdModule_ProvideContactThirdViewFactory(ContactThirdModule module) {
    this.module = module;
  }

  @Override
  public CompleteContactContract.View get() {
    // Asks the module on each call and keeps nothing. A module constructed with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactThirdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ContactThirdModule_ProvideContactThirdViewFactory create(ContactThirdModule module) {
    return new ContactThirdModule_ProvideContactThirdViewFactory(module);
  }

  public static CompleteContactContract.View proxyProvideContactThirdView(ContactThirdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactThirdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
