/*
 * Dagger members injector that fills an AppActivity's presenter field from a Provider.
 */
package cn.pritavio.anxinxd.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AppActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppActivity_MembersInjector<P>(mPresenterProvider);}

  @Override
  public void injectMembers(AppActivity<P> instance) {
    // Asks the provider for a presenter on every call and hands it to the base activity's
    // injector, which sets the field on the given instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
