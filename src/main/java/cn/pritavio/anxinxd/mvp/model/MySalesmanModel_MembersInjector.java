/*
 * Populates the Gson and Application fields of a MySalesmanModel after it has been constructed.
 * injectMembers takes values from the stored providers, while the static setters receive them
 * directly and are the path the factory uses. Same-package placement grants access to the
 * package-private fields.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySalesmanModel_MembersInjector implements MembersInjector<MySalesmanModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MySalesmanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySalesmanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MySalesmanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MySalesmanModel instance) {
    // Provider results replace any previous field values; the two assignments do not depend on
    // each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MySalesmanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MySalesmanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
