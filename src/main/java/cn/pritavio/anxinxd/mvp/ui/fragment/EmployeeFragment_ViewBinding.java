/*
 * Binds EmployeeFragment's four list cells. The constructor finds each AppListCellView by id in
 * the given root view and assigns it to the fragment. unbind nulls those fields again, so the
 * fragment keeps no view references once its view is gone.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  @UiThread
  public EmployeeFragment_ViewBinding(EmployeeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // AppListCellView; the quoted field name goes into that error message.
    target.mAlvProvidentFund = Utils.findRequiredViewAsType(source, R.id.alv_provident_fund, "field 'mAlvProvidentFund'", AppListCellView.class);
    target.mAlvInsuranceList = Utils.findRequiredViewAsType(source, R.id.alv_insurance_list, "field 'mAlvInsuranceList'", AppListCellView.class);
    target.mAlvBankWater = Utils.findRequiredViewAsType(source, R.id.alv_bank_water, "field 'mAlvBankWater'", AppListCellView.class);
    target.mAlvOtherReference = Utils.findRequiredViewAsType(source, R.id.alv_other_reference, "field 'mAlvOtherReference'", AppListCellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mAlvProvidentFund = null;
    target.mAlvInsuranceList = null;
    target.mAlvBankWater = null;
    target.mAlvOtherReference = null;
  }
}
