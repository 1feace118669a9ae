/*
 * Supplies LoginModel instances to Dagger by passing the values of the repository-manager, Gson
 * and Application providers straight into the model's constructor, so no separate members injector
 * takes part; create wraps the three providers in a new factory.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Asks each provider once per call, in constructor-argument order, and returns a new
     * LoginModel every time.
     */
    @Override
    public LoginModel get() {
        return new LoginModel(repositoryManagerProvider.get(), gsonProvider
                .get(), applicationProvider.get());
    }

    public static LoginModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
