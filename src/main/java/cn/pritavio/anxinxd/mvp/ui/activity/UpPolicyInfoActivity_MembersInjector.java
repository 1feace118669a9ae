/*
 * Supplies UpPolicyInfoActivity with its presenter. The static create wraps a presenter provider.
 * Each injectMembers call takes one value from that provider and stores it through the base
 * activity's presenter injection.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpPolicyInfoActivity_MembersInjector implements MembersInjector<UpPolicyInfoActivity> {
  private final Provider<FileUploadPresenter> mPresenterProvider;

  public UpPolicyInfoActivity_MembersInjector(Provider<FileUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpPolicyInfoActivity> create(
      Provider<FileUploadPresenter> mPresenterProvider) {
    return new UpPolicyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpPolicyInfoActivity instance) {
    // Calls get() once per injection, so what the activity receives depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
