/*
 * Sets the presenter on an ApplyLoanActivity. Each injectMembers call takes one LoanPresenter from
 * the provider and stores it through the base activity's injector, so the activity never builds
 * its own presenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.LoanPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLoanActivity_MembersInjector implements MembersInjector<ApplyLoanActivity> {
  private final Provider<LoanPresenter> mPresenterProvider;

  public ApplyLoanActivity_MembersInjector(Provider<LoanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyLoanActivity> create(Provider<LoanPresenter> mPresenterProvider) {
    return new ApplyLoanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyLoanActivity instance) {
    // A new provider value is taken on each call, and it is assigned before the activity uses
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
