package cn.pritavio.anxinxd.mvp.model.api.service;

import cn.pritavio.anxinxd.mvp.model.entity.BankAccount;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BankRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.FirstInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.IdentityBean;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.model.entity.MessageDetail;
import cn.pritavio.anxinxd.mvp.model.entity.MessageRes;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfoList;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;
import cn.pritavio.anxinxd.mvp.model.entity.QRCodeBean;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;
import cn.pritavio.anxinxd.mvp.model.entity.SignDate;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;
import cn.pritavio.anxinxd.mvp.model.entity.SignInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;
import cn.pritavio.anxinxd.mvp.model.entity.TermBean;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileRes;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Main business API. Every call is a POST with a JSON body; methods whose callers take no
 * parameters are still sent an empty JsonObject, except logout, which sends no body.
 */
public interface ApiService {

    /* ---------------- 账户 ---------------- */

    /**
     * 登录, body {userName (the phone), password}.
     */
    @POST("api/user/login")
    Observable<BaseResponse<LoginData>> login(@Body JsonObject body);

    /**
     * 注册, body {code, password, phone}.
     */
    @POST("api/user/register")
    Observable<BaseResponse<Long>> register(@Body JsonObject body);

    /**
     * 发送短信验证码, body {phone, sign, smsSendEnum}.
     */
    @POST("api/user/sendSmsCode")
    Observable<BaseResponse> sendSmsCode(@Body JsonObject body);

    /**
     * 发送语音验证码, body {phone, smsSendEnum}.
     */
    @POST("api/user/sendVoiceCode")
    Observable<BaseResponse> sendVoiceCode(@Body JsonObject body);

    /**
     * 修改密码, body {newPassword, code, phone}.
     */
    @POST("api/user/changePassword")
    Observable<BaseResponse> changePassword(@Body JsonObject body);

    /**
     * 找回密码, body {newPassword, code, phone}.
     */
    @POST("api/user/findPassword")
    Observable<BaseResponse> findPassword(@Body JsonObject body);

    /**
     * 退出登录; no body, the session comes from the Authorization header.
     */
    @POST("api/user/logout")
    Observable<BaseResponse> logout();

    /* ---------------- 业务员 ---------------- */

    /**
     * 查询当前绑定的业务员, empty body.
     */
    @POST("api/sales/loadSales")
    Observable<BaseResponse<SalesManBean>> loadSales(@Body JsonObject body);

    /**
     * 获取绑定业务员的二维码, empty body.
     */
    @POST("api/sales/makeQrCodeUrl")
    Observable<BaseResponse<QRCodeBean>> makeQrCodeUrl(@Body JsonObject body);

    /* ---------------- 实名认证 ---------------- */

    /**
     * 是否已实名认证, empty body.
     */
    @POST("api/identity/idApproved")
    Observable<BaseResponse<Boolean>> idApproved(@Body JsonObject body);

    /**
     * 查询实名信息 (real name, ID card number, customer code), empty body.
     */
    @POST("api/identity/getIdendityInfo")
    Observable<BaseResponse<IdentifyInfo>> getIdendityInfo(@Body JsonObject body);

    /**
     * 获取身份证和人脸照片的上传配置, body {uploadEnums}.
     */
    @POST("api/identity/getIdInfoConfig")
    Observable<BaseResponse<UpInfoBean>> getIdInfoConfig(@Body JsonObject body);

    /**
     * 身份证正反面识别, body {idCardBackUri, idCardFrontUri}.
     */
    @POST("api/identity/ocrApproved")
    Observable<BaseResponse<OCRBean>> ocrApproved(@Body JsonObject body);

    /**
     * 提交头像, body {headUri}.
     */
    @POST("api/identity/headApproved")
    Observable<BaseResponse> headApproved(@Body JsonObject body);

    /**
     * 活体比对, body {bestPhotoUri, delta, panoramaUri}.
     */
    @POST("api/identity/faceApproved")
    Observable<BaseResponse> faceApproved(@Body JsonObject body);

    /**
     * 查询身份与居住信息, empty body.
     */
    @POST("api/identity/getIdentity")
    Observable<BaseResponse<IdentityBean>> getIdentity(@Body JsonObject body);

    /**
     * 保存身份与居住信息, body is the IdentityBean.
     */
    @POST("api/identity/updateIdentity")
    Observable<BaseResponse> updateIdentity(@Body JsonObject body);

    /**
     * 身份信息是否已完成, empty body.
     */
    @POST("api/identity/isFinisheIdInfo")
    Observable<BaseResponse<Boolean>> isFinisheIdInfo(@Body JsonObject body);

    /* ---------------- 借款申请 ---------------- */

    /**
     * 查询用户所属机构码 ("8100" is the CQ org), empty body.
     */
    @POST("api/loan/queryOrg")
    Observable<BaseResponse<String>> queryOrg(@Body JsonObject body);

    /**
     * 是否已完成深圳征信授权, empty body.
     */
    @POST("api/loan/hasSZAuth")
    Observable<BaseResponse<Boolean>> hasSZAuth(@Body JsonObject body);

    /**
     * 深圳征信授权, body {phone}.
     */
    @POST("api/loan/pBocShenzhen")
    Observable<BaseResponse<String>> pBocShenzhen(@Body JsonObject body);

    /**
     * 保存单位基本信息, body is the BaseInfoBean.
     */
    @POST("api/loan/savaBaseInfo")
    Observable<BaseResponse> savaBaseInfo(@Body JsonObject body);

    /**
     * 产品列表, empty body.
     */
    @POST("api/loan/getProductList")
    Observable<BaseListResponse<ProductBean>> getProductList(@Body JsonObject body);

    /**
     * 产品可选期限, body {productCode}.
     */
    @POST("api/loan/getProductTerms")
    Observable<BaseListResponse<TermBean>> getProductTerms(@Body JsonObject body);

    /**
     * 新建借款订单, body is the OrderBean.
     */
    @POST("api/loan/saveLoanOrder")
    Observable<BaseResponse<OrderCode>> saveLoanOrder(@Body JsonObject body);

    /**
     * 修改已有订单后继续申请, body is the UpdateOrder.
     */
    @POST("api/loan/contunueApply")
    Observable<BaseResponse<OrderCode>> contunueApply(@Body JsonObject body);

    /**
     * 当前是否可以借款 (loanStatus "1" allows a new loan), empty body.
     */
    @POST("api/loan/queryLoanStatus")
    Observable<BaseResponse<LoanStatus>> queryLoanStatus(@Body JsonObject body);

    /* ---------------- 订单 ---------------- */

    /**
     * 最近一笔订单, empty body.
     */
    @POST("api/order/queryRecentOrder")
    Observable<BaseResponse<OrderInfo>> queryRecentOrder(@Body JsonObject body);

    /**
     * 申请记录分页, body {pageNum, pageSize}.
     */
    @POST("api/order/queryOrderList")
    Observable<BaseResponse<OrderInfoList>> queryOrderList(@Body JsonObject body);

    /**
     * 取消申请, body {orderCode}.
     */
    @POST("api/order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Body JsonObject body);

    /**
     * 取消签约, body {orderCode}.
     */
    @POST("api/order/cancelSign")
    Observable<BaseResponse> cancelSign(@Body JsonObject body);

    /**
     * 订单详情, body {orderCode}.
     */
    @POST("api/order/queryOrderDetail")
    Observable<BaseResponse<OrderDetail>> queryOrderDetail(@Body JsonObject body);

    /**
     * 提交订单, body {orderCode}.
     */
    @POST("api/order/commitOrder")
    Observable<BaseResponse<OrderCode>> commitOrder(@Body JsonObject body);

    /**
     * 订单需要上传的一级资料目录, body {orderCode}.
     */
    @POST("api/order/getFirstInfos")
    Observable<BaseListResponse<FirstInfoBean>> getFirstInfos(@Body JsonObject body);

    /* ---------------- 工作信息 ---------------- */

    /**
     * 受雇工作信息是否已完成, empty body.
     */
    @POST("api/work/isFinishedWork")
    Observable<BaseResponse<Boolean>> isFinishedWork(@Body JsonObject body);

    /**
     * 自雇经营信息是否已完成, empty body.
     */
    @POST("api/work/isFinishSelfInfo")
    Observable<BaseResponse<Boolean>> isFinishSelfInfo(@Body JsonObject body);

    /**
     * 查询工作信息, empty body.
     */
    @POST("api/work/getWorkInfo")
    Observable<BaseResponse<WorkInfoBean>> getWorkInfo(@Body JsonObject body);

    /**
     * 保存工作信息, body is the WorkInfoBean.
     */
    @POST("api/work/addWorkInfo")
    Observable<BaseResponse> addWorkInfo(@Body JsonObject body);

    /**
     * 查询自雇经营信息, empty body.
     */
    @POST("api/work/getSelfEmploers")
    Observable<BaseResponse<EmployerBean>> getSelfEmploers(@Body JsonObject body);

    /**
     * 保存自雇经营信息, body is the EmployerBean.
     */
    @POST("api/work/updateSelfInfo")
    Observable<BaseResponse> updateSelfInfo(@Body JsonObject body);

    /* ---------------- 联系人 ---------------- */

    /**
     * 订单的三个联系人, body {orderCode}.
     */
    @POST("api/contact/getThreeContact")
    Observable<BaseResponse<ContactResBean>> getThreeContact(@Body JsonObject body);

    /**
     * 保存订单联系人列表, body is the ContactReqBean.
     */
    @POST("api/contact/saveContactList")
    Observable<BaseResponse<OrderCode>> saveContactList(@Body JsonObject body);

    /**
     * 通讯录联系人列表, body {relationType, persons}.
     */
    @POST("api/contact/getExContactList")
    Observable<BaseListResponse<ContactExInfo>> getExContactList(@Body JsonObject body);

    /**
     * 添加联系人, body is the ContactExInfo.
     */
    @POST("api/contact/saveContact")
    Observable<BaseResponse> saveContact(@Body JsonObject body);

    /**
     * 修改联系人, body {mobile, name, oldMobile, oldName, relation}.
     */
    @POST("api/contact/updateContact")
    Observable<BaseResponse> updateContact(@Body JsonObject body);

    /**
     * 删除联系人, body {mobile, name}.
     */
    @POST("api/contact/deleteContact")
    Observable<BaseResponse> deleteContact(@Body JsonObject body);

    /* ---------------- 资料上传 ---------------- */

    /**
     * OSS 临时凭证, empty body.
     */
    @POST("api/upload/getTmpIdentity")
    Observable<BaseResponse<OSSTempBean>> getTmpIdentity(@Body JsonObject body);

    /**
     * 二级资料目录, body {orderCode, resourceCode}.
     */
    @POST("api/upload/getSecondtInfos")
    Observable<BaseListResponse<FileSectionDirectory>> getSecondtInfos(@Body JsonObject body);

    /**
     * 单个文件的上传配置, body {fileName, orderCode}.
     */
    @POST("api/upload/getUpInfoConfig")
    Observable<BaseResponse<UpInfoBean>> getUpInfoConfig(@Body JsonObject body);

    /**
     * 已上传的订单图片, body {orderCode, parentImageCode}.
     */
    @POST("api/upload/queryOrderImageInfo")
    Observable<BaseListResponse<UploadFileRes>> queryOrderImageInfo(@Body JsonObject body);

    /**
     * 保存订单资料, body is the UploadFileReq.
     */
    @POST("api/upload/updateLoanOrder")
    Observable<BaseResponse<OrderCode>> updateLoanOrder(@Body JsonObject body);

    /* ---------------- 银行卡 ---------------- */

    /**
     * 我的银行卡, empty body.
     */
    @POST("api/bank/queryBankList")
    Observable<BaseListResponse<BankInfo>> queryBankList(@Body JsonObject body);

    /**
     * 可选开户行, empty body.
     */
    @POST("api/bank/queryBankAccountList")
    Observable<BaseListResponse<BankAccount>> queryBankAccountList(@Body JsonObject body);

    /**
     * 省市区列表, empty body.
     */
    @POST("api/meta/queryProvinceList")
    Observable<BaseListResponse<ProvinceInfo>> queryProvinceList(@Body JsonObject body);

    /**
     * 绑卡预请求 (sends the SMS), body is the BankPreReq.
     */
    @POST("api/bank/preTieBank")
    Observable<BaseResponse<BankPreRes>> preTieBank(@Body JsonObject body);

    /**
     * 确认绑卡, body is the BankReq.
     */
    @POST("api/bank/sureTieBank")
    Observable<BaseResponse<BankRes>> sureTieBank(@Body JsonObject body);

    /* ---------------- 面签与签约 ---------------- */

    /**
     * 面签网点列表, empty body.
     */
    @POST("api/sign/pointList")
    Observable<BaseListResponse<SignPlace>> pointList(@Body JsonObject body);

    /**
     * 网点可预约日期, body {signingPointId}.
     */
    @POST("api/sign/pointDate")
    Observable<BaseListResponse<SignDate>> pointDate(@Body JsonObject body);

    /**
     * 网点某日可预约时间段, body {signDate, signingPointId}.
     */
    @POST("api/sign/poinTime")
    Observable<BaseListResponse<SignTime>> poinTime(@Body JsonObject body);

    /**
     * 预约时间, body {orderCode, signingPeriodId}.
     */
    @POST("api/sign/makeAppoint")
    Observable<BaseResponse> makeAppoint(@Body JsonObject body);

    /**
     * 预约详情, body {customerCode, orderCode}.
     */
    @POST("api/sign/signDetail")
    Observable<BaseResponse<SignDetail>> signDetail(@Body JsonObject body);

    /**
     * 签约信息与还款计划, body {orderCode}.
     */
    @POST("api/sign/querySignInfo")
    Observable<BaseResponse<SignInfo>> querySignInfo(@Body JsonObject body);

    /**
     * 签约短信验证码, body {phone, orderAmount}.
     */
    @POST("api/sign/signSendCode")
    Observable<BaseResponse> signSendCode(@Body JsonObject body);

    /**
     * 确认签约, body {orderCode, makeLoanLogicNo, paymentLogicNo, verificationCode}.
     */
    @POST("api/sign/makeSign")
    Observable<BaseResponse> makeSign(@Body JsonObject body);

    /* ---------------- 消息 ---------------- */

    /**
     * 消息列表分页, body is the MessageReq.
     */
    @POST("api/message/queryMessageList")
    Observable<BaseResponse<MessageRes>> queryMessageList(@Body JsonObject body);

    /**
     * 消息详情, body {id}.
     */
    @POST("api/message/queryMessageDetail")
    Observable<BaseResponse<MessageDetail>> queryMessageDetail(@Body JsonObject body);

    /**
     * 标记消息已读, body {id}.
     */
    @POST("api/message/updateMessageStatus")
    Observable<BaseResponse> updateMessageStatus(@Body JsonObject body);
}
