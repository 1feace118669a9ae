/*
 * Fills the two package-visible injected fields of UpIdInfoModel. injectMembers reads them from
 * the stored providers, and the factory calls the static setters directly. The static setters
 * assign whatever they receive, null included, and they can reach the fields only because they sit
 * in the same package as the model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpIdInfoModel_MembersInjector implements MembersInjector<UpIdInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpIdInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpIdInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpIdInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpIdInfoModel instance) {
    // Reads a fresh value from each provider on every call; the two assignments do not depend on
    // each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpIdInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpIdInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
