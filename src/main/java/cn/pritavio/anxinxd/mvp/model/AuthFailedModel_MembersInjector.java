/*
 * Sets the mGson and mApplication fields on an AuthFailedModel that already exists. injectMembers
 * takes the values from the held providers, while the static injectors take values handed to them.
 * The static methods assign the fields directly, so those fields must be visible from this
 * package.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFailedModel_MembersInjector implements MembersInjector<AuthFailedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthFailedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthFailedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthFailedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthFailedModel instance) {
    // Both providers are asked on every call, so a provider that yields new objects gives each
    // instance its own copy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AuthFailedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthFailedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
