/*
 * Pairs one no-argument View callback with two Model requests: preTieBank, matching
 * AddBankContract.Model's, and sureTieBank, which sends a BankReq and yields a BankRes.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BankReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddBankSmsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes no arguments, so it carries no result data.
         */
        void onSureSuccess();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<BankRes>> sureTieBank(BankReq bankReq);

        Observable<BaseResponse<BankPreRes>> preTieBank(BankPreReq bankPreReq);
    }
}
