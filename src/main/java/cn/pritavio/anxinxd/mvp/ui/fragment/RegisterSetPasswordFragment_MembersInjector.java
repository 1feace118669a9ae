/*
 * Puts a RegisterSetPasswordPresenter into the fragment's mPresenter field. create wraps a
 * provider, and each injectMembers call takes one presenter from that provider and passes it to
 * the shared base-fragment field setter.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.RegisterSetPasswordPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSetPasswordFragment_MembersInjector implements MembersInjector<RegisterSetPasswordFragment> {
  private final Provider<RegisterSetPasswordPresenter> mPresenterProvider;

  public RegisterSetPasswordFragment_MembersInjector(
      Provider<RegisterSetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterSetPasswordFragment> create(
      Provider<RegisterSetPasswordPresenter> mPresenterProvider) {
    return new RegisterSetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSetPasswordFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends only
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
