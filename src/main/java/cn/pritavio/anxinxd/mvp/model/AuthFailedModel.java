/*
 * Model for the authorization-failed screen with no request methods. It keeps only the repository
 * manager in its base class and the field-injected Gson and Application, which onDestroy sets back
 * to null after the base cleanup.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link AuthFailedContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class AuthFailedModel extends BaseModel implements AuthFailedContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthFailedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Once this has run, mGson and mApplication are null, so no later code on this instance can
     * rely on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
