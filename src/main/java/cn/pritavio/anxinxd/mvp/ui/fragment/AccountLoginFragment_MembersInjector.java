/*
 * Supplies the presenter to AccountLoginFragment. It keeps a Provider of AccountLoginPresenter,
 * and on injectMembers it takes one presenter from it and stores it in the fragment's mPresenter
 * field through the base fragment injector.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.AccountLoginPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountLoginFragment_MembersInjector implements MembersInjector<AccountLoginFragment> {
  private final Provider<AccountLoginPresenter> mPresenterProvider;

  public AccountLoginFragment_MembersInjector(
      Provider<AccountLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountLoginFragment> create(
      Provider<AccountLoginPresenter> mPresenterProvider) {
    return new AccountLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginFragment instance) {
    // get() runs once for each injection, so the provider's scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
