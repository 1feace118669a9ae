/*
 * Fills the Gson and Application fields of an existing MineBankModel. injectMembers draws values
 * from the stored providers, while the static setters accept values directly, which is how
 * MineBankModel_Factory uses them. The shared package gives access to the package-private fields.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBankModel_MembersInjector implements MembersInjector<MineBankModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MineBankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineBankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineBankModel instance) {
    // Fresh provider values replace whatever the fields held before, and the two fields are set
    // independently of each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
