/*
 * Produces AuthenticationContract.Model instances. Each get() asks the provider for an
 * AuthenticationModel, hands it to the module's provideAuthenticationModel method, and refuses a
 * null result.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthenticationContract;
import cn.pritavio.anxinxd.mvp.model.AuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationModelFactory implements Factory<AuthenticationContract.Model> {
  private final AuthenticationModule module;

  /**
   * Source of the concrete model, queried once per get() call.
   */
  private final Provider<AuthenticationModel> modelProvider;

  public AuthenticationModule_ProvideAuthenticationModelFactory(AuthenticationModule module,
      Provider<AuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthenticationContract.Model get() {
    // The factory caches nothing, so two calls query the provider twice. A null from the module
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideAuthenticationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticationModule_ProvideAuthenticationModelFactory create(
      AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {
    return new AuthenticationModule_ProvideAuthenticationModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds an AuthenticationModel. It skips the provider but
   * keeps the null check.
   */
  public static AuthenticationContract.Model proxyProvideAuthenticationModel(AuthenticationModule instance,
      AuthenticationModel model) {
    return Preconditions.checkNotNull(instance.provideAuthenticationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
