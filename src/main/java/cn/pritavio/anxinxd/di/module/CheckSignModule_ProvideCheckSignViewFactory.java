/*
 * Supplies CheckSignContract.View by reading it from a CheckSignModule. A null view is turned into
 * an immediate failure.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckSignModule_ProvideCheckSignViewFactory implements Factory<CheckSignContract.View> {
  private final CheckSignModule module;

  public CheckSignModule_ProvideCheckSignViewFactory(CheckSignModule module) {
    this.module = module;
  }

  @Override
  public CheckSignContract.View get() {
    // Reads the module's view on each call. NullPointerException is thrown if it is null.
    return Preconditions.checkNotNull(module.provideCheckSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckSignModule_ProvideCheckSignViewFactory create(CheckSignModule module) {
    return new CheckSignModule_ProvideCheckSignViewFactory(module);
  }

  /**
   * Static variant of get() that takes the module instance.
   */
  public static CheckSignContract.View proxyProvideCheckSignView(CheckSignModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
