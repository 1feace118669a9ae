/*
 * Shows the self-employed applicant's document list as four cells from the fragment_self_employed
 * layout, and acts as the MVP view of SelfEmployedPresenter. The fragment builds its Dagger
 * component from the app component, and that component injects the presenter with this fragment as
 * its view. The presenter then drives loading dialogs, messages and screen launches through the
 * contract methods below.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.di.component.DaggerSelfEmployedComponent;
import cn.pritavio.anxinxd.di.module.SelfEmployedModule;
import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;
import cn.pritavio.anxinxd.mvp.presenter.SelfEmployedPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 自雇人士的资料清单: identity, self-employment, work class and residential property.
 */
public class SelfEmployedFragment extends AppFragment<SelfEmployedPresenter> implements SelfEmployedContract.View {

    /**
     * ButterKnife sets these from the inflated layout, so they can be used only once initView's
     * view exists.
     */
    @BindView(R.id.alv_identity_info)
    AppListCellView mAlvIdentityInfo;
    @BindView(R.id.alv_self_employed_person)
    AppListCellView mAlvSelfEpyPerson;
    @BindView(R.id.alv_work_class)
    AppListCellView mAvWorkClass;
    @BindView(R.id.alv_residential_property)
    AppListCellView mAlvRtlProperty;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment so the generated component can hand it to the
        // presenter as its view. This has to run before the presenter is used.
        DaggerSelfEmployedComponent
                .builder()
                .appComponent(appComponent)
                .selfEmployedModule(new SelfEmployedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_self_employed, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
