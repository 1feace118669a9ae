/*
 * Declares empty view and model contracts, so implementers get only the base IView and IModel
 * members.
 */
package cn.pritavio.anxinxd.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WorkInfoSelfEmployContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
