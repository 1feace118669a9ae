/*
 * Dagger factory that returns the view held by a PreSign module each time get() runs.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.PreSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreSignModule_ProvidePreSignViewFactory implements Factory<PreSignContract.View> {
  private final PreSignModule module;

  public PreSignModule_ProvidePreSignViewFactory(PreSignModule module) {
    this.module = module;
  }

  @Override
  public PreSignContract.View get() {
    // Throws NullPointerException with this message when the module was given a null view.
    return Preconditions.checkNotNull(
        module.providePreSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module only.
   */
  public static PreSignModule_ProvidePreSignViewFactory create(PreSignModule module) {
    return new PreSignModule_ProvidePreSignViewFactory(module);
  }

  /**
   * Static route to the same provide call and check.
   */
  public static PreSignContract.View proxyProvidePreSignView(PreSignModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
