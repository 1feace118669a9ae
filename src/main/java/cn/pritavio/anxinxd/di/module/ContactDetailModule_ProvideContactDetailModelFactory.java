/*
 * Produces a ContactDetailContract.Model from a provided ContactDetailModel by way of
 * ContactDetailModule.provideContactDetailModel, which passes it through. The static proxy runs
 * the same step for a model the caller supplies.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import cn.pritavio.anxinxd.mvp.model.ContactDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDetailModule_ProvideContactDetailModelFactory implements Factory<ContactDetailContract.Model> {
  private final ContactDetailModule module;

  private final Provider<ContactDetailModel> modelProvider;

  /**
   * Only stores its arguments; the provider is not called until get().
   */
  public ContactDetailModule_ProvideContactDetailModelFactory(
      ContactDetailModule module, Provider<ContactDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactDetailContract.Model get() {
    // The provider runs first and the module second. Since the module returns its argument, a null
    // model reaches this check and throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactDetailModule_ProvideContactDetailModelFactory create(
      ContactDetailModule module, Provider<ContactDetailModel> modelProvider) {
    return new ContactDetailModule_ProvideContactDetailModelFactory(module, modelProvider);
  }

  public static ContactDetailContract.Model proxyProvideContactDetailModel(
      ContactDetailModule instance, ContactDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
