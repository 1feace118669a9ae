/*
 * Supplies LoanUseActivity's presenter during injection. It keeps the Provider passed at creation.
 * On each injectMembers call it takes a value from that Provider and stores it into the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.LoanUsePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanUseActivity_MembersInjector
        implements MembersInjector<LoanUseActivity> {
    private final Provider<LoanUsePresenter> mPresenterProvider;

    public LoanUseActivity_MembersInjector(
            Provider<LoanUsePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoanUseActivity> create(
            Provider<LoanUsePresenter> mPresenterProvider) {
        return new LoanUseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoanUseActivity instance) {
        // get() is called once per injection, so whether activities share one presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
