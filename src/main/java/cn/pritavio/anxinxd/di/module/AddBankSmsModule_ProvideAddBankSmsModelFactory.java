/*
 * Factory for the AddBankSms contract model: get pulls an AddBankSmsModel from the provider, hands
 * it to AddBankSmsModule.provideAddBankSmsModel and returns the result after a null check. Nothing
 * is cached here, so each get asks the provider again; once-per-scope behaviour depends on the
 * caller wrapping this factory.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.AddBankSmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankSmsModule_ProvideAddBankSmsModelFactory implements Factory<AddBankSmsContract.Model> {
  private final AddBankSmsModule module;

  private final Provider<AddBankSmsModel> modelProvider;

  public AddBankSmsModule_ProvideAddBankSmsModelFactory(
      AddBankSmsModule module, Provider<AddBankSmsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankSmsContract.Model get() {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of a null injected field.
    return Preconditions.checkNotNull(
        module.provideAddBankSmsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddBankSmsModule_ProvideAddBankSmsModelFactory create(
      AddBankSmsModule module, Provider<AddBankSmsModel> modelProvider) {
    return new AddBankSmsModule_ProvideAddBankSmsModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddBankSmsModule#provideAddBankSmsModel(AddBankSmsModel)}. */
  public static AddBankSmsContract.Model proxyProvideAddBankSmsModel(AddBankSmsModule instance, AddBankSmsModel model) {
    // Works without a provider: the model is built by the caller and passed straight to the
    // module.
    return Preconditions.checkNotNull(
        instance.provideAddBankSmsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
