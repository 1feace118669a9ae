/*
 * Presenter built only from its model and view through an injected constructor. It declares no
 * fields of its own, so its factory has nothing to set after construction.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the housing-type screen; its contract has no calls of its own.
 */
@ActivityScope
public class LiveSortPresenter extends BasePresenter<LiveSortContract.Model, LiveSortContract.View> {

    @Inject
    public LiveSortPresenter(LiveSortContract.Model model, LiveSortContract.View rootView) {
        super(model, rootView);
    }
}
