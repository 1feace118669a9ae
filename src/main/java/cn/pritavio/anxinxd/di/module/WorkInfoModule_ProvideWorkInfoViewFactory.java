/*
 * Provides WorkInfoContract.View by returning WorkInfoModule's view on each get(), throwing a
 * NullPointerException when that view is null. The create() helper only wraps the constructor.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkInfoModule_ProvideWorkInfoViewFactory implements Factory<WorkInfoContract.View> {
  private final WorkInfoModule module;

  public WorkInfoModule_ProvideWorkInfoViewFactory(WorkInfoModule module) {
    this.module = module;
  }

  @Override
  public WorkInfoContract.View get() {
    // The module is read anew on each call, with no caching in this factory.
    return Preconditions.checkNotNull(
        module.provideWorkInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoModule_ProvideWorkInfoViewFactory create(WorkInfoModule module) {
    return new WorkInfoModule_ProvideWorkInfoViewFactory(module);
  }

  /** Proxies {@link WorkInfoModule#provideWorkInfoView()}. */
  public static WorkInfoContract.View proxyProvideWorkInfoView(WorkInfoModule instance) {
    // Static counterpart for a caller holding the module directly, with the same null rejection.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
