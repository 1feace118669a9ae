/*
 * Assigns the Gson and Application fields of an AuthCreditCQModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters. The
 * factory also calls those setters after it constructs a model. They write the package-visible
 * fields directly, which is possible because both classes are in the same package.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCreditCQModel_MembersInjector
    implements MembersInjector<AuthCreditCQModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthCreditCQModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthCreditCQModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthCreditCQModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthCreditCQModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null value clears the field.
   */
  public static void injectMGson(AuthCreditCQModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthCreditCQModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
