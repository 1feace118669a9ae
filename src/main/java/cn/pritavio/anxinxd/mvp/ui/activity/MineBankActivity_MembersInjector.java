/*
 * Supplies MineBankActivity with its presenter. It keeps a Provider of MineBankPresenter and, on
 * each injectMembers call, passes one presenter from it to the base activity's presenter setter;
 * create is a static form of the constructor.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.MineBankPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBankActivity_MembersInjector
    implements MembersInjector<MineBankActivity> {
  private final Provider<MineBankPresenter> mPresenterProvider;

  public MineBankActivity_MembersInjector(
      Provider<MineBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineBankActivity> create(
      Provider<MineBankPresenter> mPresenterProvider) {
    return new MineBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineBankActivity instance) {
    // One get() per injection; sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
