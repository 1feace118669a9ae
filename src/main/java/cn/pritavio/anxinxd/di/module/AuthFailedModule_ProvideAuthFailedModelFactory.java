/*
 * Supplies the AuthFailedContract.Model binding. get() obtains an AuthFailedModel from the
 * provider and routes it through provideAuthFailedModel on the module, failing fast if that
 * returns null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;
import cn.pritavio.anxinxd.mvp.model.AuthFailedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFailedModule_ProvideAuthFailedModelFactory implements Factory<AuthFailedContract.Model> {
  private final AuthFailedModule module;

  private final Provider<AuthFailedModel> modelProvider;

  public AuthFailedModule_ProvideAuthFailedModelFactory(AuthFailedModule module,
      Provider<AuthFailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthFailedContract.Model get() {
    // Order matters: the provider is resolved first, and its result is the argument to the module
    // method. Each call repeats both steps, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthFailedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthFailedModule_ProvideAuthFailedModelFactory create(AuthFailedModule module,
      Provider<AuthFailedModel> modelProvider) {
    return new AuthFailedModule_ProvideAuthFailedModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller with an existing AuthFailedModel get the bound model without a provider, under
   * the same null check.
   */
  public static AuthFailedContract.Model proxyProvideAuthFailedModel(AuthFailedModule instance,
      AuthFailedModel model) {
    return Preconditions.checkNotNull(instance.provideAuthFailedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
