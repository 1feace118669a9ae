/*
 * Writes Gson and Application into an existing CompleteWorkModel. injectMembers reads each
 * provider and passes the value to the matching static setter. CompleteWorkModel_Factory reuses
 * those setters after construction, so both injection routes set the same two fields.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteWorkModel_MembersInjector implements MembersInjector<CompleteWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompleteWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompleteWorkModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompleteWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompleteWorkModel instance) {
    // The order is Gson then Application; re-injecting an instance overwrites both with fresh
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompleteWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompleteWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
