/*
 * Dagger member injector for MakeSignActivity: it stores a MakeSignPresenter provider and, when
 * injectMembers runs, puts the presenter the provider returns into the activity's mPresenter
 * through the base activity's injector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.MakeSignPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MakeSignActivity_MembersInjector implements MembersInjector<MakeSignActivity> {
  private final Provider<MakeSignPresenter> mPresenterProvider;

  public MakeSignActivity_MembersInjector(Provider<MakeSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeSignActivity> create(
      Provider<MakeSignPresenter> mPresenterProvider) {
    return new MakeSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeSignActivity instance) {
    // Called once per injection; the presenter comes from whatever provider was passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
