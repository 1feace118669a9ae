/*
 * Supplies CheckSignActivity with its presenter. The provider given at construction is kept, and
 * each injectMembers call takes one presenter from it and passes it to the base activity's
 * injector, which stores it as mPresenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CheckSignPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSignActivity_MembersInjector
    implements MembersInjector<CheckSignActivity> {
  private final Provider<CheckSignPresenter> mPresenterProvider;

  public CheckSignActivity_MembersInjector(Provider<CheckSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSignActivity> create(
      Provider<CheckSignPresenter> mPresenterProvider) {
    return new CheckSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckSignActivity instance) {
    // The provider's scope decides whether repeated calls give the same presenter or a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
