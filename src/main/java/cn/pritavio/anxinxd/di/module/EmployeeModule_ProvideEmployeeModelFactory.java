/*
 * Supplies the EmployeeContract.Model binding for Dagger. get() takes an EmployeeModel from the
 * injected provider and passes it through EmployeeModule.provideEmployeeModel. It throws a
 * NullPointerException if that method returns null. The static create and proxy methods reach the
 * same result without callers wiring the constructor themselves.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;
import cn.pritavio.anxinxd.mvp.model.EmployeeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeModule_ProvideEmployeeModelFactory implements Factory<EmployeeContract.Model> {
  private final EmployeeModule module;

  /**
   * This provider is asked once per get() call, so whether each call sees a new EmployeeModel
   * depends on how this provider is scoped.
   */
  private final Provider<EmployeeModel> modelProvider;

  public EmployeeModule_ProvideEmployeeModelFactory(EmployeeModule module,
      Provider<EmployeeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmployeeContract.Model get() {
    return Preconditions.checkNotNull(module.provideEmployeeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmployeeModule_ProvideEmployeeModelFactory create(EmployeeModule module,
      Provider<EmployeeModel> modelProvider) {
    return new EmployeeModule_ProvideEmployeeModelFactory(module, modelProvider);
  }

  /**
   * This skips the provider and uses the model passed in, with the same null check as get().
   */
  public static EmployeeContract.Model proxyProvideEmployeeModel(EmployeeModule instance,
      EmployeeModel model) {
    return Preconditions.checkNotNull(instance.provideEmployeeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
