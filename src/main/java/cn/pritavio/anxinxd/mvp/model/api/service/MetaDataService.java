package cn.pritavio.anxinxd.mvp.model.api.service;

import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 字典与地区数据, used by AXUserServer.
 */
public interface MetaDataService {

    /**
     * 查询字典, body {types: [{queryDictName}]}; one AXMetaData per requested name.
     */
    @POST("api/meta/getAppMetaData")
    Observable<BaseListResponse<AXMetaData>> getAppMetaData(@Body JsonObject body);

    /**
     * 省市区三级列表, empty body.
     */
    @POST("api/meta/queryProviceList")
    Observable<BaseListResponse<ProvinceInfo>> queryProviceList(@Body JsonObject body);
}
