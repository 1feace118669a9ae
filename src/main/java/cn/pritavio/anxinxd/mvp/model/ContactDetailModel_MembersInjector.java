/*
 * Fills the Gson and Application fields of a ContactDetailModel that already exists, using two
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter. The static setters also work alone, with no injector object, which is how a factory can
 * set fields on a model it has just built. The fields are assigned directly, so they must stay
 * visible within this package.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactDetailModel_MembersInjector implements MembersInjector<ContactDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactDetailModel instance) {
    // Each call asks both providers again, so whether models share a Gson or Application depends
    // on how those providers scope their values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
