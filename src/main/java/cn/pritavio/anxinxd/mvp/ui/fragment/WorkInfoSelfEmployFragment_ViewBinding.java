/*
 * Connects the fragment's seven view fields to views in the inflated layout by id, and clears them
 * again on unbind. The constructor must run before the fields are used. unbind may run only once,
 * because it drops the target and a second call throws.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;

public class WorkInfoSelfEmployFragment_ViewBinding implements Unbinder {
  private WorkInfoSelfEmployFragment target;

  @UiThread
  public WorkInfoSelfEmployFragment_ViewBinding(WorkInfoSelfEmployFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view is
    // not of the expected class, so the layout and the field types must stay in step.
    target.alvCompySeltPlace = Utils.findRequiredViewAsType(source, R.id.alv_compy_selt_place, "field 'alvCompySeltPlace'", AppListCellView.class);
    target.alvComyStartTime = Utils.findRequiredViewAsType(source, R.id.alv_comy_start_time, "field 'alvComyStartTime'", AppListCellView.class);
    target.cetCompyMonthRent = Utils.findRequiredViewAsType(source, R.id.cet_compy_month_rent, "field 'cetCompyMonthRent'", ClearEditText.class);
    target.cetCompyEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.cet_compy_employee_number, "field 'cetCompyEmployeeNumber'", ClearEditText.class);
    target.cetCompyMonthTurnover = Utils.findRequiredViewAsType(source, R.id.cet_compy_month_turnover, "field 'cetCompyMonthTurnover'", ClearEditText.class);
    target.cetCompyMonthCost = Utils.findRequiredViewAsType(source, R.id.cet_compy_month_cost, "field 'cetCompyMonthCost'", ClearEditText.class);
    target.cetCompyMonthEarning = Utils.findRequiredViewAsType(source, R.id.cet_compy_month_earning, "field 'cetCompyMonthEarning'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoSelfEmployFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once the view is gone.
    target.alvCompySeltPlace = null;
    target.alvComyStartTime = null;
    target.cetCompyMonthRent = null;
    target.cetCompyEmployeeNumber = null;
    target.cetCompyMonthTurnover = null;
    target.cetCompyMonthCost = null;
    target.cetCompyMonthEarning = null;
  }
}
