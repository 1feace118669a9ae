/*
 * Supplies the EmployeeContract.View binding by asking EmployeeModule for its view on every get()
 * call. A null result is rejected with a NullPointerException, so a module built without a view
 * fails when it is injected rather than later when the view is used.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeModule_ProvideEmployeeViewFactory implements Factory<EmployeeContract.View> {
  private final EmployeeModule module;

  public EmployeeModule_ProvideEmployeeViewFactory(EmployeeModule module) {
    this.module = module;
  }

  @Override
  public EmployeeContract.View get() {
    return Preconditions.checkNotNull(module.provideEmployeeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmployeeModule_ProvideEmployeeViewFactory create(EmployeeModule module) {
    return new EmployeeModule_ProvideEmployeeViewFactory(module);
  }

  /**
   * Runs the same lookup and null check as get(), on a module instance passed in directly instead
   * of the stored one.
   */
  public static EmployeeContract.View proxyProvideEmployeeView(EmployeeModule instance) {
    return Preconditions.checkNotNull(instance.provideEmployeeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
