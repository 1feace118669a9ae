/*
 * Dagger members injector for MySalesmanActivity. It sets the activity's presenter field through
 * the base activity's injector helper, with one provider.get() call per injectMembers call.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.MySalesmanPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySalesmanActivity_MembersInjector
    implements MembersInjector<MySalesmanActivity> {
  /**
   * Supplies the presenter. Whether each get() returns a new instance depends on the provider's
   * scope.
   */
  private final Provider<MySalesmanPresenter> mPresenterProvider;

  public MySalesmanActivity_MembersInjector(Provider<MySalesmanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySalesmanActivity> create(
      Provider<MySalesmanPresenter> mPresenterProvider) {
    return new MySalesmanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySalesmanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
