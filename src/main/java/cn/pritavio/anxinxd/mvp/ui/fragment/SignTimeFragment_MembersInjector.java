/*
 * Puts a presenter taken from the provider into the fragment's mPresenter field through the base
 * fragment's injector, once for each call to injectMembers.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.SignTimePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignTimeFragment_MembersInjector implements MembersInjector<SignTimeFragment> {
  private final Provider<SignTimePresenter> mPresenterProvider;

  public SignTimeFragment_MembersInjector(Provider<SignTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignTimeFragment> create(
      Provider<SignTimePresenter> mPresenterProvider) {
    return new SignTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignTimeFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
