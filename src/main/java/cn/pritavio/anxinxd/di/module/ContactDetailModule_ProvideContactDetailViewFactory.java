/*
 * Serves the view held by a ContactDetailModule through the Factory interface, and through a
 * static method that needs only the module.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailModule_ProvideContactDetailViewFactory implements Factory<ContactDetailContract.View> {
  private final ContactDetailModule module;

  public ContactDetailModule_ProvideContactDetailViewFactory(ContactDetailModule module) {
    this.module = module;
  }

  @Override
  public ContactDetailContract.View get() {
    // Every call reaches the module, which returns the constructor's view. If that view was null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideContactDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactDetailModule_ProvideContactDetailViewFactory create(ContactDetailModule module) {
    return new ContactDetailModule_ProvideContactDetailViewFactory(module);
  }

  /**
   * Skips creating a factory but keeps the same null check.
   */
  public static ContactDetailContract.View proxyProvideContactDetailView(ContactDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
