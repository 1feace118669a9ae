/*
 * Assigns the two injectable fields of an AuthCreditFirstModel that already exists. injectMembers
 * pulls one Gson and one Application from the stored providers and passes them to the static
 * setters. The factory calls the same setters right after construction. These setters write the
 * package-visible fields directly, which works only because this class shares the model's package.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCreditFirstModel_MembersInjector
    implements MembersInjector<AuthCreditFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthCreditFirstModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthCreditFirstModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthCreditFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthCreditFirstModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the field.
   */
  public static void injectMGson(AuthCreditFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthCreditFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
