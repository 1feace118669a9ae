/*
 * Supplies BaseInfoContract.Model by feeding a provider-supplied BaseInfoModel into the module's
 * provideBaseInfoModel method and checking the result for null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import cn.pritavio.anxinxd.mvp.model.BaseInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInfoModule_ProvideBaseInfoModelFactory implements Factory<BaseInfoContract.Model> {
  private final BaseInfoModule module;

  private final Provider<BaseInfoModel> modelProvider;

  public BaseInfoModule_ProvideBaseInfoModelFactory(BaseInfoModule module,
      Provider<BaseInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaseInfoContract.Model get() {
    // The provider is resolved first, then the module method runs. Both happen again on each call,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideBaseInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInfoModule_ProvideBaseInfoModelFactory create(BaseInfoModule module,
      Provider<BaseInfoModel> modelProvider) {
    return new BaseInfoModule_ProvideBaseInfoModelFactory(module, modelProvider);
  }

  /**
   * Used when a BaseInfoModel is already available. It applies the same null check without a
   * provider.
   */
  public static BaseInfoContract.Model proxyProvideBaseInfoModel(BaseInfoModule instance,
      BaseInfoModel model) {
    return Preconditions.checkNotNull(instance.provideBaseInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
