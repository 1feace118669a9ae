/*
 * Builds UserAgreePresenter from a model provider and a view provider; with no injected fields,
 * construction is the whole job.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgreePresenter_Factory implements Factory<UserAgreePresenter> {
  private final Provider<UserAgreeContract.Model> modelProvider;

  private final Provider<UserAgreeContract.View> rootViewProvider;

  /**
   * Both providers are stored unresolved and read on each get().
   */
  public UserAgreePresenter_Factory(
      Provider<UserAgreeContract.Model> modelProvider,
      Provider<UserAgreeContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UserAgreePresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  /**
   * Each call reads both providers once and returns a new presenter.
   */
  public static UserAgreePresenter provideInstance(
      Provider<UserAgreeContract.Model> modelProvider,
      Provider<UserAgreeContract.View> rootViewProvider) {
    return new UserAgreePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static UserAgreePresenter_Factory create(
      Provider<UserAgreeContract.Model> modelProvider,
      Provider<UserAgreeContract.View> rootViewProvider) {
    return new UserAgreePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Same result as provideInstance but takes values already resolved, since there is no field step
   * to skip here.
   */
  public static UserAgreePresenter newUserAgreePresenter(
      UserAgreeContract.Model model, UserAgreeContract.View rootView) {
    return new UserAgreePresenter(model, rootView);
  }
}
