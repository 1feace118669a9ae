/*
 * Gives out the view held by a ContactAddModule through the Factory interface or the static proxy,
 * and both reject null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactAddModule_ProvideContactAddViewFactory implements Factory<ContactAddContract.View> {
  private final ContactAddModule module;

  public ContactAddModule_ProvideContactAddViewFactory(ContactAddModule module) {
    this.module = module;
  }

  @Override
  public ContactAddContract.View get() {
    // Nothing is cached here. A ContactAddModule built with a null view makes every call throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactAddModule_ProvideContactAddViewFactory create(ContactAddModule module) {
    return new ContactAddModule_ProvideContactAddViewFactory(module);
  }

  /**
   * Needs only the module instance, so no factory object is created.
   */
  public static ContactAddContract.View proxyProvideContactAddView(ContactAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
