/*
 * Supplies bank card data in two ways. getBanks builds a list locally and returns it at once.
 * queryBankList sends an empty JSON body to the ApiService bank list endpoint and returns the
 * Observable unsubscribed, leaving the caller to start the request. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BankBean;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineBankModel extends BaseModel implements MineBankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields ties their lifetime to this model; neither method below uses them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<BankBean> getBanks() {
        // Each call returns a new, mutable ArrayList. It holds nine identical BankBean entries
        // built from the same literal values, each with an empty second argument. Changing the
        // returned list does not affect later calls.
        List<BankBean> list = new ArrayList<>();
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        list.add(new BankBean("中国银行", "", "储蓄卡", "62222356566885654665"));
        return list;
    }

    @Override
    public Observable<BaseListResponse<BankInfo>> queryBankList() {
        // No properties are added, so the request body serialises as an empty object, {}.
        JsonObject paramsObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBankList(paramsObject);
    }
}
