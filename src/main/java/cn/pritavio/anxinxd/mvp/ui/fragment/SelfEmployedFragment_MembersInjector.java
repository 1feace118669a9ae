/*
 * Puts a SelfEmployedPresenter into SelfEmployedFragment's mPresenter field. create wraps a
 * provider, and each injectMembers call takes one presenter from it and passes it to the shared
 * base-fragment setter.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.SelfEmployedPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfEmployedFragment_MembersInjector
    implements MembersInjector<SelfEmployedFragment> {
  private final Provider<SelfEmployedPresenter> mPresenterProvider;

  public SelfEmployedFragment_MembersInjector(
      Provider<SelfEmployedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfEmployedFragment> create(
      Provider<SelfEmployedPresenter> mPresenterProvider) {
    return new SelfEmployedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfEmployedFragment instance) {
    // One get() per injection, so sharing between fragments depends only on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
