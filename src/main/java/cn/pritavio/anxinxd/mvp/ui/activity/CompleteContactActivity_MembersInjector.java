/*
 * Supplies CompleteContactActivity with its presenter. Each injectMembers call takes a presenter
 * from the stored provider and hands it to the base activity's injector, which sets mPresenter.
 * The static create method is the factory form of the constructor.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CompleteContactPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteContactActivity_MembersInjector
    implements MembersInjector<CompleteContactActivity> {
  private final Provider<CompleteContactPresenter> mPresenterProvider;

  public CompleteContactActivity_MembersInjector(
      Provider<CompleteContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteContactActivity> create(
      Provider<CompleteContactPresenter> mPresenterProvider) {
    return new CompleteContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteContactActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
