/*
 * Supplies the activity's presenter: injectMembers asks the held provider for a presenter on each
 * call and assigns it through the base activity's injector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CompleteIdentityPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteIdentityActivity_MembersInjector
    implements MembersInjector<CompleteIdentityActivity> {
  private final Provider<CompleteIdentityPresenter> mPresenterProvider;

  public CompleteIdentityActivity_MembersInjector(
      Provider<CompleteIdentityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CompleteIdentityActivity> create(
      Provider<CompleteIdentityPresenter> mPresenterProvider) {
    return new CompleteIdentityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteIdentityActivity instance) {
    // Only mPresenter is set here; no other field of the activity is touched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
