/*
 * Supplies the UserAuthContract.Model binding by taking a UserAuthModel from modelProvider and
 * passing it to UserAuthModule.provideUserAuthModel, which hands the same object back typed as the
 * contract. The factory keeps no instance of its own, so scoping is left to whatever wraps it.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.UserAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAuthModule_ProvideUserAuthModelFactory implements Factory<UserAuthContract.Model> {
  private final UserAuthModule module;

  private final Provider<UserAuthModel> modelProvider;

  public UserAuthModule_ProvideUserAuthModelFactory(
      UserAuthModule module, Provider<UserAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAuthContract.Model get() {
    // Each call asks modelProvider afresh and runs the module method again. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserAuthModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAuthModule_ProvideUserAuthModelFactory create(
      UserAuthModule module, Provider<UserAuthModel> modelProvider) {
    return new UserAuthModule_ProvideUserAuthModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserAuthModule#provideUserAuthModel(UserAuthModel)}. */
  public static UserAuthContract.Model proxyProvideUserAuthModel(
      UserAuthModule instance, UserAuthModel model) {
    // Applies the same null check as get(), for callers that already hold a model and have no
    // provider.
    return Preconditions.checkNotNull(
        instance.provideUserAuthModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
