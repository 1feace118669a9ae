/*
 * Model for the apply-success screen with no request methods of its own. It only keeps the
 * repository manager in its base class and the field-injected Gson and Application, and it
 * releases those two fields in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link ApplySuccessContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class ApplySuccessModel extends BaseModel implements ApplySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs before the fields are nulled, and after this call neither field can be
     * used on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
