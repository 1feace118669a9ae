/*
 * Supplies data for the document-upload screen. getInfoList builds a fixed document catalogue in
 * memory and fetches nothing. Every other method packs its arguments into a Gson JsonObject and
 * returns the matching ApiService Observable unchanged, without subscribing to it. The only shared
 * state is the two injected fields, which are set after construction and cleared by onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.InfoUpBean;
import cn.pritavio.anxinxd.mvp.model.entity.InnerUpInfo;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileReq;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileRes;
import cn.pritavio.anxinxd.mvp.model.entity.emu.InfoMaxType;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UpIdInfoModel extends BaseModel implements UpIdInfoContract.Model {
    /**
     * Set by field injection only after the constructor has returned, so it is still null while
     * the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpIdInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Clears the references to the injected objects when the scope ends, so calls made after this
     * see null fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds a new list on each call, with three groups in a fixed order. The first group has two
     * fixed sub-items, the second is dynamic and has no sub-item list, and the third has three
     * fixed sub-items.
     */
    @Override
    public List<InfoUpBean> getInfoList() {
        List<InnerUpInfo> list1 = new ArrayList<>();
        InnerUpInfo innerlist11 = new InnerUpInfo("正面");
        InnerUpInfo innerlist12 = new InnerUpInfo("反面");
        list1.add(innerlist11);
        list1.add(innerlist12);

        List<InnerUpInfo> list2 = new ArrayList<>();
        InnerUpInfo innerlist21 = new InnerUpInfo("户主");
        InnerUpInfo innerlist22 = new InnerUpInfo("本人");
        InnerUpInfo innerlist23 = new InnerUpInfo("补充");
        list2.add(innerlist21);
        list2.add(innerlist22);
        list2.add(innerlist23);

        List<InfoUpBean> list = new ArrayList<>();
        list.add(new InfoUpBean("结婚证", InfoMaxType.INFO_FIXED_NUM, list1));
        // Uses the other InfoUpBean constructor, which takes the count 6 and INFO_DYNAMIC_NUM
        // instead of a list of sub-items.
        list.add(new InfoUpBean("经营场地证明", 6, InfoMaxType.INFO_DYNAMIC_NUM));
        list.add(new InfoUpBean("户口本", InfoMaxType.INFO_FIXED_NUM, list2));
        return list;
    }

    @Override
    public Observable<BaseListResponse<FileSectionDirectory>> getSecondInfos(String orderCode, String resCode) {
        // The second argument is sent under the key resourceCode, so the parameter name does not
        // match the JSON key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode",orderCode);
        jsonObject.addProperty("resourceCode",resCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSecondtInfos(jsonObject);
    }

    @Override
    public Observable<BaseResponse<OSSTempBean>> getTmpIdentity(){
        // Sends an empty JSON body because this request carries no parameters from the client.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTmpIdentity(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<OrderCode>> updateLoanOrder(UploadFileReq uploadFileReq){
        // Turns the request bean into a JsonObject by writing it to a string with a new Gson and
        // parsing that string back. The keys follow UploadFileReq's field names, and with Gson's
        // default settings null fields are left out.
        Gson gson = new Gson();
        String jsonS = gson.toJson(uploadFileReq);
        JsonParser contentParser = new JsonParser();
        JsonObject returnData = contentParser.parse(jsonS).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateLoanOrder(returnData);
    }

    @Override
    public Observable<BaseListResponse<UploadFileRes>> queryOrderImages(String orderCode, String parentImageCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode",orderCode);
        jsonObject.addProperty("parentImageCode",parentImageCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrderImageInfo(jsonObject);
    }

    @Override
    public Observable<BaseResponse<UpInfoBean>> getUpInfoConfig(String fileType,String orderCode){
        JsonObject jsonObject = new JsonObject();
        // The fileType argument goes out under the key fileName.
        jsonObject.addProperty("fileName",fileType);
        jsonObject.addProperty("orderCode",orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUpInfoConfig(jsonObject);
    }

}
