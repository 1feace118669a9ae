package cn.pritavio.anxinxd.mvp.model.api.service;

import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 协议地址. Each call returns an HtmlBean whose htmlStr is shown on the agreement screen.
 */
public interface AgreeApi {

    /**
     * 用户注册协议, empty body.
     */
    @POST("api/agree/queryRegisterUrl")
    Observable<BaseResponse<HtmlBean>> queryRegisterUrl(@Body JsonObject body);

    /**
     * 个人信息(使用)授权书, body {orgCode}.
     */
    @POST("api/agree/queryPosenalUrl")
    Observable<BaseResponse<HtmlBean>> queryPosenalUrl(@Body JsonObject body);

    /**
     * 征信授权书, body {orgCode}.
     */
    @POST("api/agree/queryAuthUrl")
    Observable<BaseResponse<HtmlBean>> queryAuthUrl(@Body JsonObject body);

    /**
     * 鹏元征信授权书, body {orgCode}.
     */
    @POST("api/agree/queryPengYuanUrl")
    Observable<BaseResponse<HtmlBean>> queryPengYuanUrl(@Body JsonObject body);

    /**
     * 个人征信授权页面 (CQ org), empty body.
     */
    @POST("api/agree/queryPersonalCreditUrl")
    Observable<BaseResponse<HtmlBean>> queryPersonalCreditUrl(@Body JsonObject body);

    /**
     * 合同页面, body {orderCode, makeLoanLogicNo, paymentLogicNo}.
     */
    @POST("api/agree/queryContractUrl")
    Observable<BaseResponse<HtmlBean>> queryContractUrl(@Body JsonObject body);

    /**
     * 转账页面, body {orderCode, makeLoanLogicNo, paymentLogicNo}.
     */
    @POST("api/agree/queryTrartUrl")
    Observable<BaseResponse<HtmlBean>> queryTrartUrl(@Body JsonObject body);

    /**
     * 重要事项页面, body {orderCode, makeLoanLogicNo, paymentLogicNo}.
     */
    @POST("api/agree/queryImportantUrl")
    Observable<BaseResponse<HtmlBean>> queryImportantUrl(@Body JsonObject body);
}
