/*
 * Dagger members injector for PreSignActivity. It sets the activity's presenter field through the
 * base activity's injector helper, with one provider.get() call each time injectMembers runs.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.PreSignPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreSignActivity_MembersInjector implements MembersInjector<PreSignActivity> {
  private final Provider<PreSignPresenter> mPresenterProvider;

  public PreSignActivity_MembersInjector(Provider<PreSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreSignActivity> create(
      Provider<PreSignPresenter> mPresenterProvider) {
    return new PreSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreSignActivity instance) {
    // Runs inside the component's inject call made by setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
