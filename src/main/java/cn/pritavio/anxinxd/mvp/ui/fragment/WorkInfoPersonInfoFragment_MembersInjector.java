/*
 * Supplies the fragment's presenter. injectMembers asks the provider for a
 * WorkInfoPersonInfoPresenter and sets it through BaseFragment_MembersInjector, which fills the
 * base fragment's presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPersonInfoPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkInfoPersonInfoFragment_MembersInjector implements MembersInjector<WorkInfoPersonInfoFragment> {
  private final Provider<WorkInfoPersonInfoPresenter> mPresenterProvider;

  public WorkInfoPersonInfoFragment_MembersInjector(
      Provider<WorkInfoPersonInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<WorkInfoPersonInfoFragment> create(
      Provider<WorkInfoPersonInfoPresenter> mPresenterProvider) {
    return new WorkInfoPersonInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoPersonInfoFragment instance) {
    // Each call asks the provider again, so the presenter is set anew for each injected instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
