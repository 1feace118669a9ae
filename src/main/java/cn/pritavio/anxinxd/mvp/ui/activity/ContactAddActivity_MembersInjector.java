/*
 * Injects a ContactAddActivity by getting a presenter from the provider on each call and passing
 * it to the base activity's injection, which sets mPresenter for the activity's later use.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import cn.pritavio.anxinxd.mvp.presenter.ContactAddPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ContactAddActivity_MembersInjector implements MembersInjector<ContactAddActivity> {
    private final Provider<ContactAddPresenter> mPresenterProvider;

    public ContactAddActivity_MembersInjector(Provider<ContactAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ContactAddActivity> create(
            Provider<ContactAddPresenter> mPresenterProvider) {
        return new ContactAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ContactAddActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
