/*
 * Supplies the work-info company fragment's presenter. injectMembers takes a presenter from the
 * provider and passes it to the base fragment's presenter injection, which sets the fragment's
 * presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.WorkInfoCompanyInfoPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkInfoCompanyInfoFragment_MembersInjector
    implements MembersInjector<WorkInfoCompanyInfoFragment> {
  private final Provider<WorkInfoCompanyInfoPresenter> mPresenterProvider;

  public WorkInfoCompanyInfoFragment_MembersInjector(
      Provider<WorkInfoCompanyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkInfoCompanyInfoFragment> create(
      Provider<WorkInfoCompanyInfoPresenter> mPresenterProvider) {
    return new WorkInfoCompanyInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoCompanyInfoFragment instance) {
    // get() is called on every injection, so the provider's scoping decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
