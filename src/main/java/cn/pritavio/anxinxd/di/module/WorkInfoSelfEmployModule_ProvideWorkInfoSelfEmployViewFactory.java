/*
 * Turns the view kept by WorkInfoSelfEmployModule into a WorkInfoSelfEmployContract.View binding.
 * It calls the module's provide method on every get() and refuses a null result. The static
 * create() and proxy methods reach the same outcome without the constructor.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory implements Factory<WorkInfoSelfEmployContract.View> {
  private final WorkInfoSelfEmployModule module;

  public WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory(
      WorkInfoSelfEmployModule module) {
    this.module = module;
  }

  @Override
  public WorkInfoSelfEmployContract.View get() {
    // No caching here, so each call returns the view the module holds at that moment.
    return Preconditions.checkNotNull(
        module.provideWorkInfoSelfEmployView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory create(
      WorkInfoSelfEmployModule module) {
    return new WorkInfoSelfEmployModule_ProvideWorkInfoSelfEmployViewFactory(module);
  }

  /** Proxies {@link WorkInfoSelfEmployModule#provideWorkInfoSelfEmployView()}. */
  public static WorkInfoSelfEmployContract.View proxyProvideWorkInfoSelfEmployView(
      WorkInfoSelfEmployModule instance) {
    // Throws a NullPointerException if the module's view is null.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoSelfEmployView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
