/*
 * Fragment for the salaried applicant's document list. It inflates fragment_employee, Butter Knife
 * binds the layout's four list cells, and a Dagger component built around this view supplies the
 * presenter. initData and setData do nothing, so the cells show only what the layout declares.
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
import cn.pritavio.anxinxd.di.component.DaggerEmployeeComponent;
import cn.pritavio.anxinxd.di.module.EmployeeModule;
import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;
import cn.pritavio.anxinxd.mvp.presenter.EmployeePresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 受薪人士的资料清单: provident fund, insurance, bank statements and other references.
 */
public class EmployeeFragment extends AppFragment<EmployeePresenter> implements EmployeeContract.View {

    /**
     * Cells bound from the layout; binding throws if any of these ids is missing or is not an
     * AppListCellView.
     */
    @BindView(R.id.alv_provident_fund)
    AppListCellView mAlvProvidentFund;
    @BindView(R.id.alv_insurance_list)
    AppListCellView mAlvInsuranceList;
    @BindView(R.id.alv_bank_water)
    AppListCellView mAlvBankWater;
    @BindView(R.id.alv_other_reference)
    AppListCellView mAlvOtherReference;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view; inject then sets mPresenter.
        DaggerEmployeeComponent
                .builder()
                .appComponent(appComponent)
                .employeeModule(new EmployeeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee, container, false);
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
        // A null message throws before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws; otherwise the activity is started through ArmsUtils, not through
        // this fragment.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
