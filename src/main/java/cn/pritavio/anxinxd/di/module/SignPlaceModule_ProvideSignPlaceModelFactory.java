/*
 * Provides SignPlaceContract.Model for Dagger. get() asks its Provider for a SignPlaceModel, then
 * hands it to SignPlaceModule.provideSignPlaceModel, which returns it unchanged. create pairs a
 * module with a provider. The static proxy performs the module call on a model supplied directly.
 * A null result throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.SignPlaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignPlaceModule_ProvideSignPlaceModelFactory implements Factory<SignPlaceContract.Model> {
  private final SignPlaceModule module;

  /**
   * Called once per get() to obtain the concrete model.
   */
  private final Provider<SignPlaceModel> modelProvider;

  public SignPlaceModule_ProvideSignPlaceModelFactory(SignPlaceModule module,
      Provider<SignPlaceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignPlaceContract.Model get() {
    // The provider runs first, so any failure creating the model appears here, before the null
    // check.
    return Preconditions.checkNotNull(
        module.provideSignPlaceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignPlaceModule_ProvideSignPlaceModelFactory create(SignPlaceModule module,
      Provider<SignPlaceModel> modelProvider) {
    return new SignPlaceModule_ProvideSignPlaceModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of through a provider, with the same null check.
   */
  public static SignPlaceContract.Model proxyProvideSignPlaceModel(SignPlaceModule instance,
      SignPlaceModel model) {
    return Preconditions.checkNotNull(
        instance.provideSignPlaceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
