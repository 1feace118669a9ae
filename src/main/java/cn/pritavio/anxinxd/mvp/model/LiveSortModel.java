/*
 * Implements LiveSortContract.Model with no operations of its own; it keeps only the base
 * repository manager plus the injected Gson and Application.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LiveSortModel extends BaseModel implements LiveSortContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public LiveSortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared, so the model holds neither
        // reference after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
