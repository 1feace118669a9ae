/*
 * Assigns Gson and Application to the fields of an existing CreditAuthOfSZModel. The instance
 * method injectMembers pulls a value from each provider. The static setters do the actual writes,
 * and the factory can call them without building an injector. Because the writes are direct field
 * assignments, the target fields need package visibility.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAuthOfSZModel_MembersInjector implements MembersInjector<CreditAuthOfSZModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditAuthOfSZModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditAuthOfSZModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreditAuthOfSZModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditAuthOfSZModel instance) {
    // Both providers are queried on every injection, so injecting the same model twice may replace
    // its earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreditAuthOfSZModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreditAuthOfSZModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
