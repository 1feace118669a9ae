/*
 * Supplies the LiveSortContract.Model binding. On each get() it draws a LiveSortModel from its
 * provider, runs it through LiveSortModule.provideLiveSortModel, and throws a NullPointerException
 * on a null result. create builds a factory from a module and provider. The proxy method applies
 * the same module call and check to a model the caller already has.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;
import cn.pritavio.anxinxd.mvp.model.LiveSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSortModule_ProvideLiveSortModelFactory implements Factory<LiveSortContract.Model> {
  private final LiveSortModule module;

  /**
   * This provider is read on every get() call, so this factory holds no instance of its own.
   */
  private final Provider<LiveSortModel> modelProvider;

  public LiveSortModule_ProvideLiveSortModelFactory(LiveSortModule module,
      Provider<LiveSortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveSortContract.Model get() {
    // The provider is called before the module method, and any exception it throws passes straight
    // out of get().
    return Preconditions.checkNotNull(module.provideLiveSortModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveSortModule_ProvideLiveSortModelFactory create(LiveSortModule module,
      Provider<LiveSortModel> modelProvider) {
    return new LiveSortModule_ProvideLiveSortModelFactory(module, modelProvider);
  }

  /**
   * This bypasses the provider entirely, so the caller decides which LiveSortModel instance is
   * wrapped.
   */
  public static LiveSortContract.Model proxyProvideLiveSortModel(LiveSortModule instance,
      LiveSortModel model) {
    return Preconditions.checkNotNull(instance.provideLiveSortModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
