/*
 * Yields a ContactAddContract.Model. get() fetches a ContactAddModel from its provider and passes
 * it to ContactAddModule.provideContactAddModel, which returns the same object, while the static
 * proxy takes the model directly.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.ContactAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAddModule_ProvideContactAddModelFactory implements Factory<ContactAddContract.Model> {
  private final ContactAddModule module;

  /**
   * Asked on every get() call; this class keeps no copy of the model.
   */
  private final Provider<ContactAddModel> modelProvider;

  public ContactAddModule_ProvideContactAddModelFactory(
      ContactAddModule module, Provider<ContactAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactAddContract.Model get() {
    // A null from the provider comes back unchanged from the module and is stopped here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactAddModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactAddModule_ProvideContactAddModelFactory create(
      ContactAddModule module, Provider<ContactAddModel> modelProvider) {
    return new ContactAddModule_ProvideContactAddModelFactory(module, modelProvider);
  }

  public static ContactAddContract.Model proxyProvideContactAddModel(
      ContactAddModule instance, ContactAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
