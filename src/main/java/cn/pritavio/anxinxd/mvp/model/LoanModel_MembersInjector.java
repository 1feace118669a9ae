/*
 * Fills the two injected fields of a LoanModel, its Gson and its Application, from Dagger
 * providers, either through injectMembers or through the static setters, which can also be called
 * directly on an instance that already exists.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanModel_MembersInjector implements MembersInjector<LoanModel> {

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoanModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoanModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a value on every call and assigns Gson before Application; the instance
   * must already be constructed, since only its fields are written.
   */
  @Override
  public void injectMembers(LoanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LoanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
