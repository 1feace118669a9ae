/*
 * Puts a SignPlacePresenter into SignPlaceFragment's mPresenter field. create wraps a provider,
 * and each injectMembers call takes one presenter from it and passes it to the shared
 * base-fragment setter.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.SignPlacePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPlaceFragment_MembersInjector
    implements MembersInjector<SignPlaceFragment> {
  private final Provider<SignPlacePresenter> mPresenterProvider;

  public SignPlaceFragment_MembersInjector(Provider<SignPlacePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignPlaceFragment> create(
      Provider<SignPlacePresenter> mPresenterProvider) {
    return new SignPlaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignPlaceFragment instance) {
    // One get() per injection, so reuse of a presenter depends only on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
