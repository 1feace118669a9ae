/*
 * Factory for the AddBank contract model: each get asks the AddBankModel provider for an instance,
 * passes it through AddBankModule.provideAddBankModel and rejects a null result. It stores no
 * instance itself, so two calls to get call the provider twice; any single-instance scoping comes
 * from whoever wraps this factory.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import cn.pritavio.anxinxd.mvp.model.AddBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankModule_ProvideAddBankModelFactory implements Factory<AddBankContract.Model> {
  private final AddBankModule module;

  private final Provider<AddBankModel> modelProvider;

  public AddBankModule_ProvideAddBankModelFactory(
      AddBankModule module, Provider<AddBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a missing model fails at injection time.
    return Preconditions.checkNotNull(
        module.provideAddBankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddBankModule_ProvideAddBankModelFactory create(
      AddBankModule module, Provider<AddBankModel> modelProvider) {
    return new AddBankModule_ProvideAddBankModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddBankModule#provideAddBankModel(AddBankModel)}. */
  public static AddBankContract.Model proxyProvideAddBankModel(AddBankModule instance, AddBankModel model) {
    // Skips the provider: the caller hands in an already-built model.
    return Preconditions.checkNotNull(
        instance.provideAddBankModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
