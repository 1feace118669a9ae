/*
 * Declares the View and Model for a bank list: a remote request for a BankInfo list and a
 * synchronous BankBean list, with separate callbacks for having banks and for having none.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BankBean;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MineBankContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
         void onBankSuccess();
         void onNoBank();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
         Observable<BaseListResponse<BankInfo>> queryBankList();

         /**
          * Returns directly, not through an Observable.
          */
         List<BankBean> getBanks();
    }
}
