/*
 * Assigns Gson and Application to a RecentApplyModel. injectMembers sets both at once from the
 * stored providers, and the static helpers set one field each for RecentApplyModel_Factory.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentApplyModel_MembersInjector implements MembersInjector<RecentApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecentApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecentApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecentApplyModel instance) {
    // Both providers are called again on every injection, so repeated calls can swap in different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecentApplyModel instance, Gson mGson) {
    // Assigning directly is possible because the field is package-private and this class shares
    // the package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecentApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
