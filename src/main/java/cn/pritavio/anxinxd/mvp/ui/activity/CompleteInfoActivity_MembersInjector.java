/*
 * Injects a CompleteInfoActivity by taking a presenter from the provider on each call and passing
 * it to the base activity's presenter injection, which fills mPresenter. Whether each call gives a
 * new presenter depends on the provider.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CompleteInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompleteInfoActivity_MembersInjector implements MembersInjector<CompleteInfoActivity> {
    private final Provider<CompleteInfoPresenter> mPresenterProvider;

    public CompleteInfoActivity_MembersInjector(Provider<CompleteInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompleteInfoActivity> create(
            Provider<CompleteInfoPresenter> mPresenterProvider) {
        return new CompleteInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompleteInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
