/*
 * Supplies LiveSortActivity with its presenter: each injectMembers call takes one
 * LiveSortPresenter from the provider and stores it in mPresenter through the base activity's
 * injector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.LiveSortPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSortActivity_MembersInjector implements MembersInjector<LiveSortActivity> {
  private final Provider<LiveSortPresenter> mPresenterProvider;

  public LiveSortActivity_MembersInjector(Provider<LiveSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the provider.
   */
  public static MembersInjector<LiveSortActivity> create(
      Provider<LiveSortPresenter> mPresenterProvider) {
    return new LiveSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveSortActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
