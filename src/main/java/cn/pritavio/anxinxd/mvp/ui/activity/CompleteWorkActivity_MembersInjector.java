/*
 * Injects a CompleteWorkActivity's presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to the base activity's injection, so the activity's mPresenter is set
 * before it is used.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.CompleteWorkPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompleteWorkActivity_MembersInjector implements MembersInjector<CompleteWorkActivity> {
    private final Provider<CompleteWorkPresenter> mPresenterProvider;

    public CompleteWorkActivity_MembersInjector(Provider<CompleteWorkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompleteWorkActivity> create(
            Provider<CompleteWorkPresenter> mPresenterProvider) {
        return new CompleteWorkActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompleteWorkActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
