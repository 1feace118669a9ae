/*
 * Assigns the mGson and mApplication fields of an existing CheckSignModel. The values come either
 * from the held providers through injectMembers or from the caller through the static injectors.
 * Those injectors write the package-visible fields directly.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSignModel_MembersInjector implements MembersInjector<CheckSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckSignModel instance) {
    // Both providers are asked again for each instance, so repeated calls can hand out different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
