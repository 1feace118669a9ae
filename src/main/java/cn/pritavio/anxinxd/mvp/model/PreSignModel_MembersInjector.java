/*
 * Sets the package-private Gson and Application fields of an existing PreSignModel. injectMembers
 * pulls values from the stored providers; the static setters take values directly and are what the
 * factory calls. The shared package is what allows the fields to be written.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreSignModel_MembersInjector implements MembersInjector<PreSignModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PreSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreSignModel instance) {
    // Each call overwrites earlier field values with current provider results, in no required
    // order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PreSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
