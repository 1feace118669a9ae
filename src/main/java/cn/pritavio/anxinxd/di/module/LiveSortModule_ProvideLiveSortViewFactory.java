/*
 * Supplies the LiveSortContract.View binding by returning LiveSortModule's stored view on each
 * get() call. A null view is turned into a NullPointerException at that point, so a module built
 * without a view fails during injection rather than later.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSortModule_ProvideLiveSortViewFactory implements Factory<LiveSortContract.View> {
  private final LiveSortModule module;

  public LiveSortModule_ProvideLiveSortViewFactory(LiveSortModule module) {
    this.module = module;
  }

  @Override
  public LiveSortContract.View get() {
    return Preconditions.checkNotNull(module.provideLiveSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveSortModule_ProvideLiveSortViewFactory create(LiveSortModule module) {
    return new LiveSortModule_ProvideLiveSortViewFactory(module);
  }

  /**
   * Gives the same result as get() but for any module instance handed in, with the same null rule.
   */
  public static LiveSortContract.View proxyProvideLiveSortView(LiveSortModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
