/*
 * Sets Gson and Application on a SignTimeModel. injectMembers does both from the stored providers,
 * while the static helpers set one field each for SignTimeModel_Factory.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignTimeModel_MembersInjector implements MembersInjector<SignTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignTimeModel instance) {
    // The providers are queried on each call, so repeating the injection can replace previously
    // set values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SignTimeModel instance, Gson mGson) {
    // This works because the field is package-private and this class shares the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
