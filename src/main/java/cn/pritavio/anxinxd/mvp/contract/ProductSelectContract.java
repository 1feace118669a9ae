/*
 * Declares a product selection screen whose model streams a product list and whose view is told to
 * redraw it without receiving the data.
 */
package cn.pritavio.anxinxd.mvp.contract;

import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProductSelectContract {
    interface View extends IView {

        void refreshDataList();
    }

    interface Model extends IModel {

        /**
         * Emits a BaseListResponse rather than a BaseResponse, so callers get the products as a
         * list.
         */
        Observable<BaseListResponse<ProductBean>> getProductList();
    }
}
