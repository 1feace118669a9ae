/*
 * Supplies the presenter to AuthCreditSZFragment, which here is an AuthCreditFirstPresenter. On
 * injectMembers it takes one presenter from the held Provider and stores it in the fragment's
 * mPresenter field through the base fragment injector.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.AuthCreditFirstPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthCreditSZFragment_MembersInjector implements MembersInjector<AuthCreditSZFragment> {
  private final Provider<AuthCreditFirstPresenter> mPresenterProvider;

  public AuthCreditSZFragment_MembersInjector(
      Provider<AuthCreditFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthCreditSZFragment> create(
      Provider<AuthCreditFirstPresenter> mPresenterProvider) {
    return new AuthCreditSZFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthCreditSZFragment instance) {
    // get() runs once for each injection, so the provider's scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
