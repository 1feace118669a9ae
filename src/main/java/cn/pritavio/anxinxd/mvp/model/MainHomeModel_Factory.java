/*
 * Supplies MainHomeModel instances to Dagger by feeding the values of three providers, the
 * repository manager, Gson and Application, into the model's constructor; create is the static
 * entry point that builds the factory from those providers.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomeModel_Factory implements Factory<MainHomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Reads every provider on each call and returns a fresh MainHomeModel, so the factory holds no
     * instance between calls.
     */
    @Override
    public MainHomeModel get() {
        return new MainHomeModel(repositoryManagerProvider.get(), gsonProvider
                .get(), applicationProvider.get());
    }

    public static MainHomeModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MainHomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
