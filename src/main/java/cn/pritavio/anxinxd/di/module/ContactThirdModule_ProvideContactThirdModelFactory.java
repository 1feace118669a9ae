/*
 * Creates CompleteContactContract.Model values by taking a ContactThirdModel from its provider and
 * passing it through ContactThirdModule.provideContactThirdModel, which returns the same object.
 * The static proxy does this with a model supplied by the caller.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.ContactThirdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactThirdModule_ProvideContactThirdModelFactory implements Factory<CompleteContactContract.Model> {
  private final ContactThirdModule module;

  /**
   * Called once per get(), so reuse of one model depends on this provider, not on this class.
   */
  private final Provider<ContactThirdModel> modelProvider;

  public ContactThirdModule_ProvideContactThirdModelFactory(
      ContactThirdModule module, Provider<ContactThirdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteContactContract.Model get() {
    // The provider's result goes through the module untouched, so a null there ends in
    // NullPointerException from this check.
    return Preconditions.checkNotNull(
        module.provideContactThirdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactThirdModule_ProvideContactThirdModelFactory create(
      ContactThirdModule module, Provider<ContactThirdModel> modelProvider) {
    return new ContactThirdModule_ProvideContactThirdModelFactory(module, modelProvider);
  }

  public static CompleteContactContract.Model proxyProvideContactThirdModel(
      ContactThirdModule instance, ContactThirdModel model) {
    return Preconditions.checkNotNull(
        instance.provideContactThirdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
