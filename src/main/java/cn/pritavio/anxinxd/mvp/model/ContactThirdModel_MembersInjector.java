/*
 * Sets the injected Gson and Application fields of an existing ContactThirdModel. injectMembers
 * draws one value from each stored provider and hands it to the matching static setter.
 * ContactThirdModel_Factory calls those static setters directly after it runs the constructor. The
 * fields are assigned directly, so they must not become private.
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
public final class ContactThirdModel_MembersInjector implements MembersInjector<ContactThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactThirdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactThirdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactThirdModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so this order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
