/*
 * Sets Gson and Application on a SignPlaceModel. injectMembers sets both from the stored
 * providers, and the static per-field helpers are the ones SignPlaceModel_Factory calls after
 * construction.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPlaceModel_MembersInjector implements MembersInjector<SignPlaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignPlaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignPlaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignPlaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignPlaceModel instance) {
    // Every injection queries the providers again, so a second call can overwrite the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SignPlaceModel instance, Gson mGson) {
    // Allowed because the field is package-private and this class is in the same package as the
    // model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignPlaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
