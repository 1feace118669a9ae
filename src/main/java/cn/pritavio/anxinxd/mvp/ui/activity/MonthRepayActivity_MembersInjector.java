/*
 * Supplies MonthRepayActivity with its presenter. It keeps a Provider of MonthRepayPresenter and,
 * on every injectMembers call, passes one presenter from it to the base activity's presenter
 * setter; create builds the same injector statically.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.MonthRepayPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthRepayActivity_MembersInjector
    implements MembersInjector<MonthRepayActivity> {
  private final Provider<MonthRepayPresenter> mPresenterProvider;

  public MonthRepayActivity_MembersInjector(
      Provider<MonthRepayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthRepayActivity> create(
      Provider<MonthRepayPresenter> mPresenterProvider) {
    return new MonthRepayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthRepayActivity instance) {
    // One get() per injection; whether instances are shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
