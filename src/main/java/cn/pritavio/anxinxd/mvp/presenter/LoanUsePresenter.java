/*
 * Supplies fixed option lists for a picker, chosen by InfoDataType. It makes no requests and only
 * drops its injected references on destroy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;
import cn.pritavio.anxinxd.mvp.model.entity.emu.InfoDataType;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoanUsePresenter extends BasePresenter<LoanUseContract.Model, LoanUseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Replaced on every getUseDatas call and holds only the last list returned.
     */
    private List<String> mUseDatas;

    @Inject
    public LoanUsePresenter(LoanUseContract.Model model, LoanUseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds the result anew on each call: seven options for INFO_LOAN_USE, six for
     * INFO_LIVE_SORT, and an empty ArrayList for any other type. The lists from Arrays.asList are
     * fixed-size, so add or remove on them throws UnsupportedOperationException, while the empty
     * list can still be changed.
     */
    public List<String> getUseDatas(InfoDataType infoDataType) {
        mUseDatas = new ArrayList<>();
        switch (infoDataType) {
            case INFO_LOAN_USE:
                String[] suses = {"旅游", "装修", "教育", "医疗", "个人经营", "个人消费", "其他"};
                mUseDatas = Arrays.asList(suses);
                break;
            case INFO_LIVE_SORT:
                String[] slives = {
                        "自有物业（无担保无抵押）","租赁", "家人拥有", "医疗", "公司宿舍", "抵押中"
                };
                mUseDatas = Arrays.asList(slives);
                break;
        }
        return mUseDatas;
    }
}
