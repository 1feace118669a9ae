/*
 * Supplies UpIdInfoContract.Model for Dagger. get() takes an UpIdInfoModel from its Provider and
 * passes it to UpIdInfoModule.provideUpIdInfoModel, which returns it unchanged. create pairs a
 * module with a provider. The static proxy runs the module call on a model given directly. A null
 * result throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.UpIdInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpIdInfoModule_ProvideUpIdInfoModelFactory implements Factory<UpIdInfoContract.Model> {
  private final UpIdInfoModule module;

  /**
   * Queried for the concrete model on every get() call.
   */
  private final Provider<UpIdInfoModel> modelProvider;

  public UpIdInfoModule_ProvideUpIdInfoModelFactory(UpIdInfoModule module,
      Provider<UpIdInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpIdInfoContract.Model get() {
    // The provider runs before the module, so errors creating the model surface here, before the
    // null check.
    return Preconditions.checkNotNull(
        module.provideUpIdInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpIdInfoModule_ProvideUpIdInfoModelFactory create(UpIdInfoModule module,
      Provider<UpIdInfoModel> modelProvider) {
    return new UpIdInfoModule_ProvideUpIdInfoModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and uses the caller's model. It applies the same null check.
   */
  public static UpIdInfoContract.Model proxyProvideUpIdInfoModel(UpIdInfoModule instance,
      UpIdInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpIdInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
