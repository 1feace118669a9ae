/*
 * Supplies CompleteIdentityContract.Model. Each get() takes a CompleteIdentityModel from the
 * provider and runs it through the module's provideCompleteIdentityModel method, failing fast on
 * null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import cn.pritavio.anxinxd.mvp.model.CompleteIdentityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteIdentityModule_ProvideCompleteIdentityModelFactory implements Factory<CompleteIdentityContract.Model> {
  private final CompleteIdentityModule module;

  /**
   * Source of the concrete model, asked for a value on every get() call.
   */
  private final Provider<CompleteIdentityModel> modelProvider;

  public CompleteIdentityModule_ProvideCompleteIdentityModelFactory(CompleteIdentityModule module,
      Provider<CompleteIdentityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteIdentityContract.Model get() {
    // The provider is resolved before the module method runs, and nothing is kept between calls. A
    // null return throws NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideCompleteIdentityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteIdentityModule_ProvideCompleteIdentityModelFactory create(
      CompleteIdentityModule module, Provider<CompleteIdentityModel> modelProvider) {
    return new CompleteIdentityModule_ProvideCompleteIdentityModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds a model. It skips the provider but not the null
   * check.
   */
  public static CompleteIdentityContract.Model proxyProvideCompleteIdentityModel(
      CompleteIdentityModule instance, CompleteIdentityModel model) {
    return Preconditions.checkNotNull(instance.provideCompleteIdentityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
