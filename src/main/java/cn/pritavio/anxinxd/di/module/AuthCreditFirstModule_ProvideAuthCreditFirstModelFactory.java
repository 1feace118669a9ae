/*
 * Produces AuthCreditFirstContract.Model values by pulling an AuthCreditFirstModel from a provider
 * and passing it to the module's provideAuthCreditFirstModel method. A null from the module
 * becomes an immediate failure.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import cn.pritavio.anxinxd.mvp.model.AuthCreditFirstModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthCreditFirstModule_ProvideAuthCreditFirstModelFactory implements Factory<AuthCreditFirstContract.Model> {
  /**
   * The module instance whose provides method decides what is returned.
   */
  private final AuthCreditFirstModule module;

  private final Provider<AuthCreditFirstModel> modelProvider;

  public AuthCreditFirstModule_ProvideAuthCreditFirstModelFactory(AuthCreditFirstModule module,
      Provider<AuthCreditFirstModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthCreditFirstContract.Model get() {
    // Calls modelProvider.get() on every invocation, and this factory stores nothing between
    // calls. If the module returns null, NullPointerException is thrown with the given message.
    return Preconditions.checkNotNull(module.provideAuthCreditFirstModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthCreditFirstModule_ProvideAuthCreditFirstModelFactory create(
      AuthCreditFirstModule module, Provider<AuthCreditFirstModel> modelProvider) {
    return new AuthCreditFirstModule_ProvideAuthCreditFirstModelFactory(module, modelProvider);
  }

  /**
   * For callers that already have a model in hand. It skips the provider but keeps the same null
   * check.
   */
  public static AuthCreditFirstContract.Model proxyProvideAuthCreditFirstModel(
      AuthCreditFirstModule instance, AuthCreditFirstModel model) {
    return Preconditions.checkNotNull(instance.provideAuthCreditFirstModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
