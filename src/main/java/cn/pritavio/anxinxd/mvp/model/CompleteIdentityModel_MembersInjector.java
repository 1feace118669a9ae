/*
 * Fills the two injected fields of an already built CompleteIdentityModel, its Gson and its
 * Application. injectMembers takes one value from each provider and passes it to the matching
 * static setter, which writes the field directly. The static setters can also be called alone when
 * the caller already holds the value.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteIdentityModel_MembersInjector implements MembersInjector<CompleteIdentityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteIdentityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompleteIdentityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompleteIdentityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompleteIdentityModel instance) {
    // Gson is set before Application; whether each get() returns a fresh or a shared object
    // depends on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompleteIdentityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompleteIdentityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
