/*
 * Declares the View callbacks and Model requests for binding a bank account: identity info,
 * existing accounts, the province list, an org code, and a pre-binding request. Each Model request
 * returns an RxJava Observable that wraps a BaseResponse or a BaseListResponse.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BankAccount;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddBankContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onIdentitySuccess();

        void onTieSuccess();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
         Observable<BaseResponse<IdentifyInfo>> getIdentityInfo();

         Observable<BaseListResponse<BankAccount>> queryBkAccount();

         Observable<BaseListResponse<ProvinceInfo>> queryProvinceList();

         Observable<BaseResponse<String>> queryOrg();

         /**
          * Takes the filled-in BankPreReq and yields a BankPreRes; AddBankSmsContract.Model
          * declares the same signature.
          */
         Observable<BaseResponse<BankPreRes>> preTieBank(BankPreReq bankPreReq);

    }
}
