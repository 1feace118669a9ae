/*
 * Fills the activity's presenter field from a provider when the activity is injected.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.AssociateSalesPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociateSalesActivity_MembersInjector
    implements MembersInjector<AssociateSalesActivity> {
  private final Provider<AssociateSalesPresenter> mPresenterProvider;

  public AssociateSalesActivity_MembersInjector(
      Provider<AssociateSalesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static MembersInjector<AssociateSalesActivity> create(
      Provider<AssociateSalesPresenter> mPresenterProvider) {
    return new AssociateSalesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssociateSalesActivity instance) {
    // Takes a presenter from the provider on every call and hands it to the base injector, which
    // stores it in mPresenter; whether it is a fresh instance depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
