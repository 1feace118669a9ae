/*
 * Fills Gson and Application into an existing ContactAddModel. injectMembers pulls one value from
 * each provider and calls the static setter for each field. The factory calls the same setters, so
 * fields are set identically either way.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAddModel_MembersInjector implements MembersInjector<ContactAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContactAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactAddModel instance) {
    // Gson is written first, then Application; repeated calls replace both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
