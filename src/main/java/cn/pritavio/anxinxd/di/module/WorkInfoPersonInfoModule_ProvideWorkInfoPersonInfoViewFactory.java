/*
 * Turns the view kept by WorkInfoPersonInfoModule into a WorkInfoPersonInfoContract.View binding.
 * It calls the module's provide method on every get() and refuses a null result. The static
 * create() and proxy methods reach the same outcome without the constructor.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory implements Factory<WorkInfoPersonInfoContract.View> {
  private final WorkInfoPersonInfoModule module;

  public WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory(
      WorkInfoPersonInfoModule module) {
    this.module = module;
  }

  @Override
  public WorkInfoPersonInfoContract.View get() {
    // No caching here, so each call returns whatever view the module holds right now.
    return Preconditions.checkNotNull(
        module.provideWorkInfoPersonInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory create(
      WorkInfoPersonInfoModule module) {
    return new WorkInfoPersonInfoModule_ProvideWorkInfoPersonInfoViewFactory(module);
  }

  /** Proxies {@link WorkInfoPersonInfoModule#provideWorkInfoPersonInfoView()}. */
  public static WorkInfoPersonInfoContract.View proxyProvideWorkInfoPersonInfoView(
      WorkInfoPersonInfoModule instance) {
    // Throws a NullPointerException if the module's view is null.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoPersonInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
