/*
 * Gives Dagger the RecentApplyContract.View stored in a RecentApplyModule. get() reads it from the
 * module on each call. create builds the factory for a module. The static proxy reads the view
 * from a module passed in. Both get() and the proxy throw NullPointerException if the module holds
 * a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentApplyModule_ProvideRecentApplyViewFactory implements Factory<RecentApplyContract.View> {
  private final RecentApplyModule module;

  public RecentApplyModule_ProvideRecentApplyViewFactory(RecentApplyModule module) {
    this.module = module;
  }

  @Override
  public RecentApplyContract.View get() {
    // Returns whatever view the module was constructed with. A null view fails here rather than
    // later in the presenter.
    return Preconditions.checkNotNull(
        module.provideRecentApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecentApplyModule_ProvideRecentApplyViewFactory create(RecentApplyModule module) {
    return new RecentApplyModule_ProvideRecentApplyViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), but without a factory instance.
   */
  public static RecentApplyContract.View proxyProvideRecentApplyView(RecentApplyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecentApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
