/*
 * Keeps process-wide caches of dictionary metadata, keyed by the Chinese category label, and of
 * the province, city and county tree. Construction first restores both caches from JSON saved in
 * AppPreferences, then starts asynchronous network refreshes; on success these replace the
 * in-memory data on the main thread and write it back as JSON. Request errors are ignored, so the
 * cached copies stay as they were. Lookups read the caches synchronously and reflect whatever has
 * loaded so far, so they can come back empty on a first launch before any response arrives. The
 * helpers map item codes to labels and back, and translate addresses between names and codes on
 * all three levels.
 */
package cn.pritavio.anxinxd.app.server;

import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.model.api.service.MetaDataService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.CityInfo;
import cn.pritavio.anxinxd.mvp.model.entity.CountyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AXUserServer {

    private static AXUserServer instance;

    /**
     * A TypeToken keeps the generic type arguments that erasure would drop, so Gson can rebuild
     * the typed map and list from the stored JSON.
     */
    private static final Type META_DATA_MAP_TYPE = new TypeToken<Map<String, AXMetaData>>(){}.getType();
    private Map<String, AXMetaData> metaDataMap = new HashMap<>();

    private static final Type PROVINCE_TYPE = new TypeToken<List<ProvinceInfo>>(){}.getType();
    private List<ProvinceInfo> provinceList = new ArrayList<>();

    private Gson gson = new Gson();

    public static AXUserServer getInstance() {
        // The first call builds the instance, which loads the persisted caches and starts the
        // refresh requests.
        if (instance == null) {
            synchronized (AXUserServer.class) {
                instance = new AXUserServer();
            }
        }
        return instance;
    }

    private AXUserServer() {
        // An empty string means nothing has been saved yet, and the map stays empty.
        String metaDataString = AppPreferences.shareInstance().getMetaData().get();
        if (!TextUtils.isEmpty(metaDataString)) {
            metaDataMap.putAll(gson.<Map<String, AXMetaData>>fromJson(metaDataString, META_DATA_MAP_TYPE));
        }

        String provinceString = AppPreferences.shareInstance().getProvince().get();
        if (!TextUtils.isEmpty(provinceString)) {
            provinceList.clear();
            provinceList.addAll((gson.<List<ProvinceInfo>>fromJson(provinceString, PROVINCE_TYPE)));
        }

        // The requests start after the restore, so callers see the stored data at once, and the
        // fresh data replaces it when the responses arrive.
        getAppMetaData();
        queryProvinceList();

        ossKeyAuth();
    }

    public void updateMetaData() {
        getAppMetaData();
    }

    private void getAppMetaData() {
        // 构造请求的参数
        JsonArray itemList = new JsonArray();
        for (AXMetaDataKey key:AXMetaDataKey.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("queryDictName", key.getLabel());
            itemList.add(item);
        }
        JsonObject requestObject = new JsonObject();
        requestObject.add("types", itemList);

        // 请求网络
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).repositoryManager();
        // Resubscribes after a failure up to twice, one second apart, then runs the request on the
        // io scheduler and delivers results on the main thread, where the map is mutated.
        repositoryManager.obtainRetrofitService(MetaDataService.class)
                .getAppMetaData(requestObject)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<AXMetaData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListResponse<AXMetaData> rsp) {
                        if (rsp.getData() != null) {
                            // Clearing first makes this a full replacement: any category missing
                            // from the response drops out of both the map and the saved JSON.
                            metaDataMap.clear();
                            for (AXMetaData metaData: rsp.getData()) {
                                metaDataMap.put(metaData.getQueryDictName(), metaData);
                            }

                            String metaString = gson.toJson(metaDataMap);
                            AppPreferences.shareInstance().setMetaData(metaString);
                        }
                    }

                    // Errors are swallowed, leaving the previously cached metadata in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Refreshes a single category and merges it into the map without clearing the others; it
     * returns nothing, so callers read the result later through getMetaData.
     */
    public void getMetaByKey(AXMetaDataKey dataKey) {
        // 构造请求的参数
        JsonArray itemList = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("queryDictName", dataKey.getLabel());
        itemList.add(item);

        JsonObject requestObject = new JsonObject();
        requestObject.add("types", itemList);

        // 请求网络
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).repositoryManager();
        repositoryManager.obtainRetrofitService(MetaDataService.class).getAppMetaData(requestObject)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<AXMetaData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListResponse<AXMetaData> rsp) {
                        if (rsp.getData() == null) {

                        }
                        List<AXMetaData> data = rsp.getData();
                        // A null or empty response leaves the map and the saved JSON untouched.
                        if (data == null || data.size() <= 0) {
                            return;
                        }
                        for (AXMetaData metaData: rsp.getData()) {
                            // put overwrites the existing entry for the same category name.
                            metaDataMap.put(metaData.getQueryDictName(), metaData);
                        }

                        String metaString = gson.toJson(metaDataMap);
                        AppPreferences.shareInstance().setMetaData(metaString);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void queryProvinceList() {
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).repositoryManager();
        // Sends an empty JSON object as the body.
        repositoryManager.obtainRetrofitService(MetaDataService.class)
                .queryProviceList(new JsonObject())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<ProvinceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListResponse<ProvinceInfo> rsp) {
                        // Only a response flagged as successful replaces the province list, which
                        // is cleared and refilled in place, then saved.
                        if (rsp.getSuccess()) {
                            provinceList.clear();
                            provinceList.addAll(rsp.getData());

                            String provinceString = gson.toJson(provinceList);
                            AppPreferences.shareInstance().setProvince(provinceString);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void ossKeyAuth() {

    }

    public AXMetaData getMetaData(AXMetaDataKey key) {
        // Returns null until that category has been loaded from preferences or the network.
        return metaDataMap.get(key.getLabel());
    }

    public String getMetaDataItemLabel(AXMetaDataKey key, String itemCode) {
        AXMetaData metaData = metaDataMap.get(key.getLabel());
        if (metaData != null) {
            // A linear scan with case-insensitive comparison returns the name of the first
            // matching code; a null itemCode matches nothing, and null comes back both when the
            // category is absent and when no code matches.
            for (AXMetaDataItem dataItem: metaData.getDatas()) {
                if (dataItem.getCode().equalsIgnoreCase(itemCode)) {
                    return dataItem.getName();
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * This is the reverse of getMetaDataItemLabel, matching the item name case-insensitively and
     * returning its code.
     */
    public String getMetaDataItemCode(AXMetaDataKey key, String itemLabel) {
        AXMetaData metaData = metaDataMap.get(key.getLabel());
        if (metaData != null) {
            for (AXMetaDataItem dataItem: metaData.getDatas()) {
                if (dataItem.getName().equalsIgnoreCase(itemLabel)) {
                    return dataItem.getCode();
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public List<String> getMetaDataLabels(AXMetaDataKey key) {
        // Always returns a new list, in the order the server sent the items, and empty when the
        // category is not loaded.
        List<String> labels = new ArrayList<>();
        AXMetaData metaData = metaDataMap.get(key.getLabel());
        if (metaData != null) {
            for (AXMetaDataItem dataItem: metaData.getDatas()) {
                labels.add(dataItem.getName());
            }
        }
        return labels;
    }

    public List<ProvinceInfo> getProvinceList() {
        // Returns the live cached list, which a later province refresh clears and refills in
        // place.
        return provinceList;
    }


    public String[] getCodeByAddress(String provinceName, String cityName, String areaName) {
        // Levels that do not match stay "", e.g. a matching province with an unknown city gives
        // [provinceCode, "", ""]. The search returns at the first full match; otherwise it keeps
        // scanning, so a later province with the same name can overwrite the partial result.
        String[] result = new String[]{"", "", ""};

        for (ProvinceInfo p:provinceList) {
            if (!p.getName().equals(provinceName)) {
                continue;
            }

            result[0] = p.getCode();

            for (CityInfo c:p.getAreaCodeVOList()) {
                if (!c.getName().equals(cityName)) {
                    continue;
                }

                result[1] = c.getCode();

                for (CountyInfo a:c.getAreaCodeVOList()) {
                    if (!a.getName().equals(areaName)) {
                        continue;
                    }

                    result[2] = a.getCode();
                    return result;
                }
            }
        }
        return result;
    }

    public String[] getAddressByCode(String provinceCode, String cityCode, String areaCode) {
        // This mirrors getCodeByAddress, matching codes instead of names and filling in names,
        // with "" for each level left unmatched.
        String[] result = new String[]{"", "", ""};

        for (ProvinceInfo p:provinceList) {
            if (!p.getCode().equals(provinceCode)) {
                continue;
            }

            result[0] = p.getName();

            for (CityInfo c:p.getAreaCodeVOList()) {
                if (!c.getCode().equals(cityCode)) {
                    continue;
                }

                result[1] = c.getName();

                for (CountyInfo a:c.getAreaCodeVOList()) {
                    if (!a.getCode().equals(areaCode)) {
                        continue;
                    }

                    result[2] = a.getName();
                    return result;
                }
            }
        }
        return result;
    }
}
