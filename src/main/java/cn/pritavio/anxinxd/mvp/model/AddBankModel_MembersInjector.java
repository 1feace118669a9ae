/*
 * Fills AddBankModel's injected fields from two providers, either all at once through
 * injectMembers or one field at a time through the static helpers that AddBankModel_Factory calls.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankModel_MembersInjector implements MembersInjector<AddBankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddBankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injection, in the order Gson then Application.
   */
  @Override
  public void injectMembers(AddBankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because mGson has package access and this class is in
   * AddBankModel's package.
   */
  public static void injectMGson(AddBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
