package cn.pritavio.anxinxd.mvp.model.api.service;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 工作信息. Records travel as flat JSON objects whose values are all strings.
 */
public interface WorkInfoService {

    /**
     * 查询受雇工作信息, empty body.
     */
    @POST("api/work/getWorkInfo")
    Observable<BaseResponse<JsonObject>> getWorkInfo(@Body JsonObject body);

    /**
     * 查询自雇经营信息, empty body.
     */
    @POST("api/work/getSelfEmployWorkInfo")
    Observable<BaseResponse<JsonObject>> getSelfEmployWorkInfo(@Body JsonObject body);

    /**
     * 保存受雇工作信息 (company and person fields).
     */
    @POST("api/work/saveWorkInfo")
    Observable<BaseResponse> saveWorkInfo(@Body JsonObject body);

    /**
     * 保存自雇经营信息 (company, person and self-employed fields).
     */
    @POST("api/work/saveSelfEmployWorkInfo")
    Observable<BaseResponse> saveSelfEmployWorkInfo(@Body JsonObject body);
}
