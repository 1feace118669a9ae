/*
 * Supplies CreditAuthActivity with its presenter: each injectMembers call takes one
 * CreditAuthOfSZPresenter from the provider and stores it in mPresenter through the base
 * activity's injector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CreditAuthOfSZPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditAuthActivity_MembersInjector implements MembersInjector<CreditAuthActivity> {
  private final Provider<CreditAuthOfSZPresenter> mPresenterProvider;

  public CreditAuthActivity_MembersInjector(Provider<CreditAuthOfSZPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the provider.
   */
  public static MembersInjector<CreditAuthActivity> create(Provider<CreditAuthOfSZPresenter> mPresenterProvider) {
    return new CreditAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
