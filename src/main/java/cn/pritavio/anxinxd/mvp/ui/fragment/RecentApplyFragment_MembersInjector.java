/*
 * Injects the presenter into a RecentApplyFragment: each injectMembers call takes one presenter
 * from the provider and passes it to the base-fragment injector, which sets the fragment's
 * presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import cn.pritavio.anxinxd.mvp.presenter.RecentApplyPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentApplyFragment_MembersInjector implements MembersInjector<RecentApplyFragment> {
  private final Provider<RecentApplyPresenter> mPresenterProvider;

  public RecentApplyFragment_MembersInjector(Provider<RecentApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecentApplyFragment> create(
      Provider<RecentApplyPresenter> mPresenterProvider) {
    return new RecentApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentApplyFragment instance) {
    // get() runs once per injection; whether fragments share a presenter depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
