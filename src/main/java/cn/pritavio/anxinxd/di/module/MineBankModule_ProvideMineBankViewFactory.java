/*
 * Dagger factory that returns the view kept in a mine bank module, reading it fresh on every
 * get().
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MineBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineBankModule_ProvideMineBankViewFactory implements Factory<MineBankContract.View> {
  private final MineBankModule module;

  public MineBankModule_ProvideMineBankViewFactory(MineBankModule module) {
    this.module = module;
  }

  @Override
  public MineBankContract.View get() {
    // Throws NullPointerException carrying this message when the stored view is null.
    return Preconditions.checkNotNull(
        module.provideMineBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no view is read until get().
   */
  public static MineBankModule_ProvideMineBankViewFactory create(MineBankModule module) {
    return new MineBankModule_ProvideMineBankViewFactory(module);
  }

  /**
   * Static path to the same module call and null check.
   */
  public static MineBankContract.View proxyProvideMineBankView(MineBankModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
