/*
 * Turns the view kept by WorkInfoCompanyInfoModule into a WorkInfoCompanyInfoContract.View
 * binding. It calls the module's provide method on every get() and refuses a null result. The
 * static create() and proxy methods give the same outcome without the caller using the
 * constructor.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoViewFactory implements Factory<WorkInfoCompanyInfoContract.View> {
  private final WorkInfoCompanyInfoModule module;

  public WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoViewFactory(
      WorkInfoCompanyInfoModule module) {
    this.module = module;
  }

  @Override
  public WorkInfoCompanyInfoContract.View get() {
    // Nothing is cached here, so each call returns whatever view the module currently holds.
    return Preconditions.checkNotNull(
        module.provideWorkInfoCompanyInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoViewFactory create(
      WorkInfoCompanyInfoModule module) {
    return new WorkInfoCompanyInfoModule_ProvideWorkInfoCompanyInfoViewFactory(module);
  }

  /** Proxies {@link WorkInfoCompanyInfoModule#provideWorkInfoCompanyInfoView()}. */
  public static WorkInfoCompanyInfoContract.View proxyProvideWorkInfoCompanyInfoView(
      WorkInfoCompanyInfoModule instance) {
    // Throws a NullPointerException if the module's view is null.
    return Preconditions.checkNotNull(
        instance.provideWorkInfoCompanyInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
