/*
 * Creates LiveSortPresenter objects from a model provider and a view provider. get() hands both to
 * provideInstance, which resolves them and calls the constructor, with no field-setting step
 * afterwards.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveSortPresenter_Factory implements Factory<LiveSortPresenter> {
  private final Provider<LiveSortContract.Model> modelProvider;

  private final Provider<LiveSortContract.View> rootViewProvider;

  public LiveSortPresenter_Factory(
      Provider<LiveSortContract.Model> modelProvider,
      Provider<LiveSortContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Returns a new presenter on every call. Whether model and view objects are shared between
   * presenters is decided by their providers.
   */
  @Override
  public LiveSortPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static LiveSortPresenter provideInstance(
      Provider<LiveSortContract.Model> modelProvider,
      Provider<LiveSortContract.View> rootViewProvider) {
    // The model provider is asked before the view provider, matching the constructor's parameter
    // order.
    return new LiveSortPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static LiveSortPresenter_Factory create(
      Provider<LiveSortContract.Model> modelProvider,
      Provider<LiveSortContract.View> rootViewProvider) {
    return new LiveSortPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Direct construction from resolved values. It gives the same result as provideInstance but
   * skips the providers.
   */
  public static LiveSortPresenter newLiveSortPresenter(
      LiveSortContract.Model model, LiveSortContract.View rootView) {
    return new LiveSortPresenter(model, rootView);
  }
}
