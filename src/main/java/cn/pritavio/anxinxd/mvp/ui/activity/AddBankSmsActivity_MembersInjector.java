/*
 * Fills in an AddBankSmsActivity's presenter. injectMembers asks the provider for an
 * AddBankSmsPresenter and passes it, with the activity, to the base activity injector that assigns
 * mPresenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.AddBankSmsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBankSmsActivity_MembersInjector
    implements MembersInjector<AddBankSmsActivity> {
  private final Provider<AddBankSmsPresenter> mPresenterProvider;

  public AddBankSmsActivity_MembersInjector(Provider<AddBankSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankSmsActivity> create(
      Provider<AddBankSmsPresenter> mPresenterProvider) {
    return new AddBankSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankSmsActivity instance) {
    // A value is requested from the provider on each call and is never kept in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
