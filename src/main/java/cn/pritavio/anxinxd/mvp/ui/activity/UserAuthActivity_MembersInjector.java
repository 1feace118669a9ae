/*
 * Dagger members injector for UserAuthActivity. It stores the presenter provider and, when
 * injecting, takes one UserAuthPresenter from it and sets it on the base activity's presenter
 * field through BaseActivity_MembersInjector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.UserAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAuthActivity_MembersInjector implements MembersInjector<UserAuthActivity> {
  private final Provider<UserAuthPresenter> mPresenterProvider;

  public UserAuthActivity_MembersInjector(Provider<UserAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAuthActivity> create(
      Provider<UserAuthPresenter> mPresenterProvider) {
    return new UserAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAuthActivity instance) {
    // get() is called on every injection; sharing across calls depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
