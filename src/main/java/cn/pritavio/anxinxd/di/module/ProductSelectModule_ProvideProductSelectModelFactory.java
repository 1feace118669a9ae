/*
 * Dagger factory for the product select model binding. Each get() pulls the concrete model from
 * modelProvider and passes it through the module.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.model.ProductSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSelectModule_ProvideProductSelectModelFactory implements Factory<ProductSelectContract.Model> {
  private final ProductSelectModule module;

  private final Provider<ProductSelectModel> modelProvider;

  public ProductSelectModule_ProvideProductSelectModelFactory(
      ProductSelectModule module, Provider<ProductSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductSelectContract.Model get() {
    // This class keeps no instance, so repeated calls return whatever the provider gives. A null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductSelectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that stores the module and provider without invoking them.
   */
  public static ProductSelectModule_ProvideProductSelectModelFactory create(
      ProductSelectModule module, Provider<ProductSelectModel> modelProvider) {
    return new ProductSelectModule_ProvideProductSelectModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on a supplied model, with the identical null check.
   */
  public static ProductSelectContract.Model proxyProvideProductSelectModel(
      ProductSelectModule instance, ProductSelectModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductSelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
