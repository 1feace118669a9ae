/*
 * Writes Gson and Application into the fields of an existing LiveSortModel. injectMembers takes a
 * value from each provider and hands it to the static setters, which LiveSortModel_Factory also
 * calls directly. The setters assign the fields directly, so the fields need at least package
 * visibility.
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
public final class LiveSortModel_MembersInjector implements MembersInjector<LiveSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveSortModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveSortModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveSortModel instance) {
    // Both providers are read on each call, so injecting twice can overwrite earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveSortModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
