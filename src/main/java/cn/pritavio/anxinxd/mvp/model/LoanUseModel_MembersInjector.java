/*
 * Sets the Gson and Application fields of a LoanUseModel from two Dagger providers; the static
 * injectMGson and injectMApplication setters are also called directly by LoanUseModel_Factory
 * right after it constructs the model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanUseModel_MembersInjector implements MembersInjector<LoanUseModel> {

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoanUseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoanUseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoanUseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a value on every call and assigns Gson before Application; the
   * repository manager is not touched here because the constructor already took it.
   */
  @Override
  public void injectMembers(LoanUseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LoanUseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoanUseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
