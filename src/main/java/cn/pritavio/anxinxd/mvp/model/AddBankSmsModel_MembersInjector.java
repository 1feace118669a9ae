/*
 * Sets AddBankSmsModel's injected fields from a Gson provider and an Application provider, either
 * together through injectMembers or one at a time through the static helpers that
 * AddBankSmsModel_Factory uses.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankSmsModel_MembersInjector implements MembersInjector<AddBankSmsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankSmsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddBankSmsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddBankSmsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value, Gson first and then Application.
   */
  @Override
  public void injectMembers(AddBankSmsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which the package-level access of mGson allows from this class in
   * the same package.
   */
  public static void injectMGson(AddBankSmsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddBankSmsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
