/*
 * Supplies WorkInfoSelfEmployFragment with its presenter: it holds a provider and, on each
 * injectMembers call, takes one presenter from it and stores it in the fragment's base-class
 * presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.WorkInfoSelfEmployPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkInfoSelfEmployFragment_MembersInjector implements MembersInjector<WorkInfoSelfEmployFragment> {
  private final Provider<WorkInfoSelfEmployPresenter> mPresenterProvider;

  public WorkInfoSelfEmployFragment_MembersInjector(
      Provider<WorkInfoSelfEmployPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkInfoSelfEmployFragment> create(
      Provider<WorkInfoSelfEmployPresenter> mPresenterProvider) {
    return new WorkInfoSelfEmployFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoSelfEmployFragment instance) {
    // Calls get on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
