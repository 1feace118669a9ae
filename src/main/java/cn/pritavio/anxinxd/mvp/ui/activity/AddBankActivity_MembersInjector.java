/*
 * Supplies an AddBankActivity with its presenter. Each injectMembers call takes a value from the
 * provider and hands it to the base activity's injector, which assigns the activity's mPresenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.AddBankPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final Provider<AddBankPresenter> mPresenterProvider;

  public AddBankActivity_MembersInjector(Provider<AddBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      Provider<AddBankPresenter> mPresenterProvider) {
    return new AddBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    // get() runs on every injection and nothing is cached here, so the provider's binding decides
    // whether the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
