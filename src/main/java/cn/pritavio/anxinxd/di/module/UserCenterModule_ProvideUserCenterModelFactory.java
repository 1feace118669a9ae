/*
 * Builds the UserCenterContract.Model binding. get() pulls a UserCenterModel from modelProvider,
 * passes it through UserCenterModule.provideUserCenterModel and rejects a null result. create()
 * and the constructor wire the same two dependencies, while the static proxy runs the module
 * method without a provider.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserCenterContract;
import cn.pritavio.anxinxd.mvp.model.UserCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterModule_ProvideUserCenterModelFactory implements Factory<UserCenterContract.Model> {
  private final UserCenterModule module;

  /**
   * Consulted once per get() call. Whether the same UserCenterModel comes back each time depends
   * on this provider, not on the factory.
   */
  private final Provider<UserCenterModel> modelProvider;

  public UserCenterModule_ProvideUserCenterModelFactory(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCenterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterModule_ProvideUserCenterModelFactory create(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {
    return new UserCenterModule_ProvideUserCenterModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserCenterModule#provideUserCenterModel(UserCenterModel)}. */
  public static UserCenterContract.Model proxyProvideUserCenterModel(
      UserCenterModule instance, UserCenterModel model) {
    // A null from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideUserCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
