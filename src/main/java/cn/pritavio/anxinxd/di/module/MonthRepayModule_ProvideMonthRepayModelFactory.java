/*
 * Dagger factory for the month repay model. get() asks modelProvider for the concrete model and
 * returns it through the module as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;
import cn.pritavio.anxinxd.mvp.model.MonthRepayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthRepayModule_ProvideMonthRepayModelFactory implements Factory<MonthRepayContract.Model> {
  private final MonthRepayModule module;

  private final Provider<MonthRepayModel> modelProvider;

  public MonthRepayModule_ProvideMonthRepayModelFactory(
      MonthRepayModule module, Provider<MonthRepayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonthRepayContract.Model get() {
    // Each call goes back to the provider, so any sharing of one instance depends on that
    // provider, not on this class. Null results throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMonthRepayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MonthRepayModule_ProvideMonthRepayModelFactory create(
      MonthRepayModule module, Provider<MonthRepayModel> modelProvider) {
    return new MonthRepayModule_ProvideMonthRepayModelFactory(module, modelProvider);
  }

  /**
   * Direct static call for callers that already hold a model, with the same null check.
   */
  public static MonthRepayContract.Model proxyProvideMonthRepayModel(
      MonthRepayModule instance, MonthRepayModel model) {
    return Preconditions.checkNotNull(
        instance.provideMonthRepayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
