/*
 * Gives BaseInfoActivity its presenter. The Provider passed to create is kept, and injectMembers
 * takes one instance from it and hands it to the shared base-activity injector, which assigns
 * mPresenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.BaseInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInfoActivity_MembersInjector implements MembersInjector<BaseInfoActivity> {
  private final Provider<BaseInfoPresenter> mPresenterProvider;

  public BaseInfoActivity_MembersInjector(Provider<BaseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseInfoActivity> create(
      Provider<BaseInfoPresenter> mPresenterProvider) {
    return new BaseInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInfoActivity instance) {
    // get() is called once per injection; whether it returns a shared or a new presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
