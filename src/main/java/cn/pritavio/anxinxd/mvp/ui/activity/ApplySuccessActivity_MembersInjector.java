/*
 * Sets the presenter on an ApplySuccessActivity. Each injectMembers call takes one
 * ApplySuccessPresenter from the provider and stores it through the base activity's injector, so
 * the activity's mPresenter is never created by the activity itself.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.ApplySuccessPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplySuccessActivity_MembersInjector implements MembersInjector<ApplySuccessActivity> {
  private final Provider<ApplySuccessPresenter> mPresenterProvider;

  public ApplySuccessActivity_MembersInjector(Provider<ApplySuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplySuccessActivity> create(Provider<ApplySuccessPresenter> mPresenterProvider) {
    return new ApplySuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplySuccessActivity instance) {
    // The provider is asked for a presenter on every call, and the result is assigned through the
    // shared base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
