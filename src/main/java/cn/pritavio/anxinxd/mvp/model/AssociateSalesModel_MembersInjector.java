/*
 * Assigns the two injectable fields of an AssociateSalesModel that already exists. injectMembers
 * pulls one Gson and one Application from the stored providers and hands them to the static
 * setters. The factory also calls these setters right after construction. The setters write the
 * package-visible fields directly, which works only because this class shares the model's package.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociateSalesModel_MembersInjector
    implements MembersInjector<AssociateSalesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssociateSalesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssociateSalesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssociateSalesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssociateSalesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so null clears the field.
   */
  public static void injectMGson(AssociateSalesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AssociateSalesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
