/*
 * Assigns the package-private Gson and Application fields on a MonthRepayModel that is already
 * built. injectMembers resolves values from the stored providers; the static setters take them as
 * arguments and serve the factory. Being in the same package is what permits direct field writes.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthRepayModel_MembersInjector implements MembersInjector<MonthRepayModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MonthRepayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MonthRepayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MonthRepayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MonthRepayModel instance) {
    // Each injection overwrites existing field values with what the providers return at that
    // moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MonthRepayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MonthRepayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
