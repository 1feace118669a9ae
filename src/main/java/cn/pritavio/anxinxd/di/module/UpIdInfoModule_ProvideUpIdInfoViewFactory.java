/*
 * Provides the UpIdInfoContract.View held by an UpIdInfoModule. get() reads it from the module on
 * each call. create wraps a module. The static proxy reads from a module passed in. Both throw
 * NullPointerException on a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpIdInfoModule_ProvideUpIdInfoViewFactory implements Factory<UpIdInfoContract.View> {
  private final UpIdInfoModule module;

  public UpIdInfoModule_ProvideUpIdInfoViewFactory(UpIdInfoModule module) {
    this.module = module;
  }

  @Override
  public UpIdInfoContract.View get() {
    // Returns the module's stored view. A null value is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideUpIdInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpIdInfoModule_ProvideUpIdInfoViewFactory create(UpIdInfoModule module) {
    return new UpIdInfoModule_ProvideUpIdInfoViewFactory(module);
  }

  /**
   * Static counterpart of get() for a module already held.
   */
  public static UpIdInfoContract.View proxyProvideUpIdInfoView(UpIdInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpIdInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
