/*
 * Supplies the presenter to AuthCreditCQFragment. It keeps a Provider of AuthCreditCQPresenter,
 * and on injectMembers it takes one presenter from it and stores it in the fragment's mPresenter
 * field through the base fragment injector.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.AuthCreditCQPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthCreditCQFragment_MembersInjector implements MembersInjector<AuthCreditCQFragment> {
  private final Provider<AuthCreditCQPresenter> mPresenterProvider;

  public AuthCreditCQFragment_MembersInjector(
      Provider<AuthCreditCQPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthCreditCQFragment> create(
      Provider<AuthCreditCQPresenter> mPresenterProvider) {
    return new AuthCreditCQFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthCreditCQFragment instance) {
    // get() runs once for each injection, so the provider's scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
