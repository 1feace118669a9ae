/*
 * Sets the Gson and Application fields of a SelfEmployedModel. injectMembers does both at once
 * from the stored providers, and the static helpers each set one field and are called directly by
 * SelfEmployedModel_Factory.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfEmployedModel_MembersInjector implements MembersInjector<SelfEmployedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelfEmployedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelfEmployedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelfEmployedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelfEmployedModel instance) {
    // The providers are asked again on every call, so injecting twice can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelfEmployedModel instance, Gson mGson) {
    // This works because the field is package-private and both classes live in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelfEmployedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
