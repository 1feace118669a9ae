/*
 * Supplies the MainHomeContract.View binding by returning MainHomeModule's stored view on every
 * get() call. A null view becomes a NullPointerException there, so a module built without a view
 * fails when it is injected rather than later.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainHomeModule_ProvideMainHomeViewFactory implements Factory<MainHomeContract.View> {
  private final MainHomeModule module;

  public MainHomeModule_ProvideMainHomeViewFactory(MainHomeModule module) {
    this.module = module;
  }

  @Override
  public MainHomeContract.View get() {
    return Preconditions.checkNotNull(module.provideMainHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainHomeModule_ProvideMainHomeViewFactory create(MainHomeModule module) {
    return new MainHomeModule_ProvideMainHomeViewFactory(module);
  }

  /**
   * Gives the same result as get(), for a module instance passed in by the caller, under the same
   * null rule.
   */
  public static MainHomeContract.View proxyProvideMainHomeView(MainHomeModule instance) {
    return Preconditions.checkNotNull(instance.provideMainHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
