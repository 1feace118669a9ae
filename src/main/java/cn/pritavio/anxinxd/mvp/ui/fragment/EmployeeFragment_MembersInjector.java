/*
 * Supplies the presenter to EmployeeFragment. It keeps a Provider of EmployeePresenter, and on
 * injectMembers it takes one presenter from it and stores it in the fragment's mPresenter field
 * through the base injector.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.EmployeePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeFragment_MembersInjector implements MembersInjector<EmployeeFragment> {
  private final Provider<EmployeePresenter> mPresenterProvider;

  public EmployeeFragment_MembersInjector(Provider<EmployeePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeFragment> create(
      Provider<EmployeePresenter> mPresenterProvider) {
    return new EmployeeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeFragment instance) {
    // get() runs once for each injection, so the provider's scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
