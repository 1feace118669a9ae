/*
 * Sets the presenter on an ApplyRecordActivity. Each injectMembers call takes one
 * ApplyRecordPresenter from the provider and stores it through the base activity's injector, so
 * the activity's mPresenter is never created by the activity itself.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.ApplyRecordPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRecordActivity_MembersInjector implements MembersInjector<ApplyRecordActivity> {
  private final Provider<ApplyRecordPresenter> mPresenterProvider;

  public ApplyRecordActivity_MembersInjector(Provider<ApplyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; it returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ApplyRecordActivity> create(Provider<ApplyRecordPresenter> mPresenterProvider) {
    return new ApplyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
