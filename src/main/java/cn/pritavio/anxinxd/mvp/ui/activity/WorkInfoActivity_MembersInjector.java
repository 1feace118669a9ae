/*
 * Supplies WorkInfoActivity's presenter from a Dagger provider. The injector keeps the provider,
 * and each injectMembers call passes the result of get() to the base activity's setter. create is
 * the factory entry that stands in for the constructor.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkInfoActivity_MembersInjector implements MembersInjector<WorkInfoActivity> {
  private final Provider<WorkInfoPresenter> mPresenterProvider;

  public WorkInfoActivity_MembersInjector(Provider<WorkInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkInfoActivity> create(
      Provider<WorkInfoPresenter> mPresenterProvider) {
    return new WorkInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
