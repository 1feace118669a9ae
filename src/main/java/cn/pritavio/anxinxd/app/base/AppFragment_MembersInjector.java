/*
 * Dagger members injector that fills an AppFragment's presenter field from a Provider.
 */
package cn.pritavio.anxinxd.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppFragment_MembersInjector<P>(mPresenterProvider);}

  @Override
  public void injectMembers(AppFragment<P> instance) {
    // Each injection takes a presenter from the provider and passes it to the base fragment's
    // injector, which sets it on the given instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
