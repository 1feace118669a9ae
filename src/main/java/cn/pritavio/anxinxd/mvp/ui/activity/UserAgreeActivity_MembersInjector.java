/*
 * Supplies UserAgreeActivity with a UserAgreePresenter. The static create wraps the provider. Each
 * injectMembers call takes one presenter from it and stores it through the base activity's
 * presenter injection.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.UserAgreePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreeActivity_MembersInjector implements MembersInjector<UserAgreeActivity> {
  private final Provider<UserAgreePresenter> mPresenterProvider;

  public UserAgreeActivity_MembersInjector(Provider<UserAgreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAgreeActivity> create(
      Provider<UserAgreePresenter> mPresenterProvider) {
    return new UserAgreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAgreeActivity instance) {
    // Calls get() on every injection, so the provider's scope decides whether the activity gets a
    // shared presenter or a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
