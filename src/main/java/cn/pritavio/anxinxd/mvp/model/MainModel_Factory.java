/*
 * Supplies MainModel instances to Dagger by passing the values from the repository-manager, Gson
 * and Application providers into a three-argument MainModel constructor; create builds the factory
 * from those three providers.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    /**
     * Only stored here; the providers are not read until get runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                             Provider<Gson> gsonProvider,
                             Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads all three providers in argument order and constructs a new MainModel.
     */
    @Override
    public MainModel get() {
        return new MainModel(repositoryManagerProvider.get(), gsonProvider
                .get(), applicationProvider.get());
    }

    public static MainModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
