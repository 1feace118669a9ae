/*
 * Injects the auth-failed screen's presenter field with an instance drawn from the supplied
 * provider.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.AuthFailedPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFailedActivity_MembersInjector
    implements MembersInjector<AuthFailedActivity> {
  private final Provider<AuthFailedPresenter> mPresenterProvider;

  public AuthFailedActivity_MembersInjector(Provider<AuthFailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthFailedActivity> create(
      Provider<AuthFailedPresenter> mPresenterProvider) {
    // Static entry point that only wraps the constructor.
    return new AuthFailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthFailedActivity instance) {
    // One provider lookup per injection; the base injector writes the result into mPresenter, so
    // injecting twice replaces the field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
