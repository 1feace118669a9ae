/*
 * Hands the ProductSelectContract.View held by a ProductSelectModule to Dagger. It does this
 * through a Factory instance, whose get() asks the module on each call, or through a static call
 * on a module the caller already holds. Both paths reject a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSelectModule_ProvideProductSelectViewFactory implements Factory<ProductSelectContract.View> {
  private final ProductSelectModule module;

  public ProductSelectModule_ProvideProductSelectViewFactory(ProductSelectModule module) {
    this.module = module;
  }

  @Override
  public ProductSelectContract.View get() {
    // No caching happens here, so the module is asked again on every call. checkNotNull throws
    // NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideProductSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductSelectModule_ProvideProductSelectViewFactory create(
      ProductSelectModule module) {
    return new ProductSelectModule_ProvideProductSelectViewFactory(module);
  }

  /**
   * Static form of get() for callers holding a module instance. It applies the same null check.
   */
  public static ProductSelectContract.View proxyProvideProductSelectView(
      ProductSelectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
