/*
 * Sets Gson and Application on an EmployeeModel that has already been constructed. injectMembers
 * reads one value from each provider and delegates to the static setters. EmployeeModel_Factory
 * calls those setters directly. Because the setters write the fields by plain assignment, the
 * fields must remain reachable from this package.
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
public final class EmployeeModel_MembersInjector implements MembersInjector<EmployeeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmployeeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmployeeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmployeeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmployeeModel instance) {
    // The providers are consulted on every call, so a second injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmployeeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmployeeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
