/*
 * Dagger members injector for UpMixedInfoActivity. It keeps the FileUploadPresenter provider it
 * was created with, and on each injectMembers call it takes one presenter from that provider and
 * stores it in the base activity's presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpMixedInfoActivity_MembersInjector
    implements MembersInjector<UpMixedInfoActivity> {
  private final Provider<FileUploadPresenter> mPresenterProvider;

  public UpMixedInfoActivity_MembersInjector(Provider<FileUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpMixedInfoActivity> create(
      Provider<FileUploadPresenter> mPresenterProvider) {
    return new UpMixedInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpMixedInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
