/*
 * Supplies UserAgreeContract.Model for Dagger. get() takes a UserAgreeModel from its Provider and
 * passes it to UserAgreeModule.provideUserAgreeModel, which returns it unchanged. create pairs a
 * module with a provider. The static proxy runs the module call on a caller-supplied model. A null
 * result from either path throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;
import cn.pritavio.anxinxd.mvp.model.UserAgreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreeModule_ProvideUserAgreeModelFactory implements Factory<UserAgreeContract.Model> {
  private final UserAgreeModule module;

  /**
   * Asked for the concrete model once per get() call.
   */
  private final Provider<UserAgreeModel> modelProvider;

  public UserAgreeModule_ProvideUserAgreeModelFactory(UserAgreeModule module,
      Provider<UserAgreeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAgreeContract.Model get() {
    // The provider call comes first, so a failure building the model surfaces here, before the
    // null check.
    return Preconditions.checkNotNull(
        module.provideUserAgreeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAgreeModule_ProvideUserAgreeModelFactory create(UserAgreeModule module,
      Provider<UserAgreeModel> modelProvider) {
    return new UserAgreeModule_ProvideUserAgreeModelFactory(module, modelProvider);
  }

  /**
   * Uses the given model in place of the provider, with the same null check.
   */
  public static UserAgreeContract.Model proxyProvideUserAgreeModel(UserAgreeModule instance,
      UserAgreeModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserAgreeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
