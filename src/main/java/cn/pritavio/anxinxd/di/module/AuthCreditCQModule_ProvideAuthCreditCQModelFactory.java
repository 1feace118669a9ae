/*
 * Supplies the AuthCreditCQContract.Model binding: each get() takes an AuthCreditCQModel from the
 * injected provider and runs it through the module's provideAuthCreditCQModel method. Any null
 * result is rejected.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.model.AuthCreditCQModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthCreditCQModule_ProvideAuthCreditCQModelFactory implements Factory<AuthCreditCQContract.Model> {
  private final AuthCreditCQModule module;

  private final Provider<AuthCreditCQModel> modelProvider;

  public AuthCreditCQModule_ProvideAuthCreditCQModelFactory(AuthCreditCQModule module,
      Provider<AuthCreditCQModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthCreditCQContract.Model get() {
    // The provider is asked again on every call, and this factory keeps no instance of its own. A
    // null return from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAuthCreditCQModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthCreditCQModule_ProvideAuthCreditCQModelFactory create(AuthCreditCQModule module,
      Provider<AuthCreditCQModel> modelProvider) {
    return new AuthCreditCQModule_ProvideAuthCreditCQModelFactory(module, modelProvider);
  }

  /**
   * Static route for a caller that already holds a model. It bypasses the provider but applies the
   * same null check.
   */
  public static AuthCreditCQContract.Model proxyProvideAuthCreditCQModel(AuthCreditCQModule instance,
      AuthCreditCQModel model) {
    return Preconditions.checkNotNull(instance.provideAuthCreditCQModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
