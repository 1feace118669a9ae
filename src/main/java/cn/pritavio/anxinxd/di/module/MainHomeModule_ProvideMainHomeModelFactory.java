/*
 * Supplies the MainHomeContract.Model binding. Each get() draws a MainHomeModel from the provider
 * and passes it to MainHomeModule.provideMainHomeModel. A null result is turned into a
 * NullPointerException. create builds a factory from module and provider. The proxy method applies
 * the module call and null check to a model the caller passes in.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.model.MainHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainHomeModule_ProvideMainHomeModelFactory implements Factory<MainHomeContract.Model> {
  private final MainHomeModule module;

  /**
   * This provider is read on every get() call, so this factory keeps no model of its own.
   */
  private final Provider<MainHomeModel> modelProvider;

  public MainHomeModule_ProvideMainHomeModelFactory(MainHomeModule module,
      Provider<MainHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainHomeContract.Model get() {
    // The model is fetched before the module method runs, so provider failures escape get()
    // unchanged.
    return Preconditions.checkNotNull(module.provideMainHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainHomeModule_ProvideMainHomeModelFactory create(MainHomeModule module,
      Provider<MainHomeModel> modelProvider) {
    return new MainHomeModule_ProvideMainHomeModelFactory(module, modelProvider);
  }

  /**
   * This bypasses the provider, letting the caller choose exactly which MainHomeModel is passed
   * through.
   */
  public static MainHomeContract.Model proxyProvideMainHomeModel(MainHomeModule instance,
      MainHomeModel model) {
    return Preconditions.checkNotNull(instance.provideMainHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
