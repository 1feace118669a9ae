/*
 * Builds the RecentApplyContract.Model binding. get() takes a RecentApplyModel from its Provider
 * and passes it through RecentApplyModule.provideRecentApplyModel, which returns it as is. create
 * wires a module and provider into a new factory. The proxy method makes the same module call with
 * a model given directly. A null result throws NullPointerException.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.RecentApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentApplyModule_ProvideRecentApplyModelFactory implements Factory<RecentApplyContract.Model> {
  private final RecentApplyModule module;

  /**
   * Source of the concrete model, asked once per get() call.
   */
  private final Provider<RecentApplyModel> modelProvider;

  public RecentApplyModule_ProvideRecentApplyModelFactory(RecentApplyModule module,
      Provider<RecentApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecentApplyContract.Model get() {
    // The provider is called before the module, so a failure while building the model surfaces
    // here, before the null check.
    return Preconditions.checkNotNull(
        module.provideRecentApplyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecentApplyModule_ProvideRecentApplyModelFactory create(RecentApplyModule module,
      Provider<RecentApplyModel> modelProvider) {
    return new RecentApplyModule_ProvideRecentApplyModelFactory(module, modelProvider);
  }

  /**
   * Static path that skips the provider and uses the caller's model. It applies the same null
   * check.
   */
  public static RecentApplyContract.Model proxyProvideRecentApplyModel(RecentApplyModule instance,
      RecentApplyModel model) {
    return Preconditions.checkNotNull(
        instance.provideRecentApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
