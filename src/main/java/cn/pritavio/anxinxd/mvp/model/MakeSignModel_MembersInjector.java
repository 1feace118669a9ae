/*
 * Sets the Gson and Application fields of a MakeSignModel from two Dagger providers; the static
 * setters are the same ones MakeSignModel_Factory calls right after constructing the model.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeSignModel_MembersInjector implements MembersInjector<MakeSignModel> {

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MakeSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a value on every call and writes Gson before Application; the
   * repository manager is not handled here because the constructor takes it.
   */
  @Override
  public void injectMembers(MakeSignModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakeSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakeSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
