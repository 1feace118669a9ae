/*
 * Supplies SignTimeContract.Model for Dagger. get() takes a SignTimeModel from its Provider and
 * passes it to SignTimeModule.provideSignTimeModel, which returns it unchanged. create pairs a
 * module with a provider. The static proxy runs the module call on a caller-supplied model. A null
 * result throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.SignTimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignTimeModule_ProvideSignTimeModelFactory implements Factory<SignTimeContract.Model> {
  private final SignTimeModule module;

  /**
   * Asked for the concrete model on each get() call.
   */
  private final Provider<SignTimeModel> modelProvider;

  public SignTimeModule_ProvideSignTimeModelFactory(SignTimeModule module,
      Provider<SignTimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignTimeContract.Model get() {
    // The provider is called before the module, so failures building the model arise here, ahead
    // of the null check.
    return Preconditions.checkNotNull(
        module.provideSignTimeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignTimeModule_ProvideSignTimeModelFactory create(SignTimeModule module,
      Provider<SignTimeModel> modelProvider) {
    return new SignTimeModule_ProvideSignTimeModelFactory(module, modelProvider);
  }

  /**
   * Uses the given model instead of the provider, with the same null check.
   */
  public static SignTimeContract.Model proxyProvideSignTimeModel(SignTimeModule instance,
      SignTimeModel model) {
    return Preconditions.checkNotNull(
        instance.provideSignTimeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
