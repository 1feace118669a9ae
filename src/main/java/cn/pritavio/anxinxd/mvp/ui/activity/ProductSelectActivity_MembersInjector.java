/*
 * Dagger members injector for ProductSelectActivity. It keeps the presenter provider it is built
 * with and, on each injectMembers call, takes an instance from it and stores it through
 * BaseActivity_MembersInjector into the base activity's presenter field.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.ProductSelectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductSelectActivity_MembersInjector
    implements MembersInjector<ProductSelectActivity> {
  private final Provider<ProductSelectPresenter> mPresenterProvider;

  public ProductSelectActivity_MembersInjector(
      Provider<ProductSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSelectActivity> create(
      Provider<ProductSelectPresenter> mPresenterProvider) {
    return new ProductSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSelectActivity instance) {
    // Calls get() again on every injection; whether that yields a shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
