/*
 * Supplies BaseInfoContract.View by reading it from a BaseInfoModule, through a factory instance
 * or the static proxy.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseInfoModule_ProvideBaseInfoViewFactory implements Factory<BaseInfoContract.View> {
  private final BaseInfoModule module;

  public BaseInfoModule_ProvideBaseInfoViewFactory(BaseInfoModule module) {
    this.module = module;
  }

  @Override
  public BaseInfoContract.View get() {
    // Returns the module's stored view each time. A null view fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideBaseInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInfoModule_ProvideBaseInfoViewFactory create(BaseInfoModule module) {
    return new BaseInfoModule_ProvideBaseInfoViewFactory(module);
  }

  /**
   * Static form of get() for a given module.
   */
  public static BaseInfoContract.View proxyProvideBaseInfoView(BaseInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
