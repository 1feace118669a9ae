/*
 * Binds the eight view fields of WorkInfoPersonInfoFragment to views in its inflated layout by id,
 * and unbind clears them again. Each binding instance can be unbound only once.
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

public class WorkInfoPersonInfoFragment_ViewBinding implements Unbinder {
  private WorkInfoPersonInfoFragment target;

  @UiThread
  public WorkInfoPersonInfoFragment_ViewBinding(WorkInfoPersonInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another class, so the layout must contain all eight ids with matching
    // types.
    target.cetCompySection = Utils.findRequiredViewAsType(source, R.id.cet_compy_section, "field 'cetCompySection'", ClearEditText.class);
    target.alvCompyPosition = Utils.findRequiredViewAsType(source, R.id.alv_compy_position, "field 'alvCompyPosition'", ClearEditText.class);
    target.alvComyHireTime = Utils.findRequiredViewAsType(source, R.id.alv_comy_hire_time, "field 'alvComyHireTime'", AppListCellView.class);
    target.alvWorkingTime = Utils.findRequiredViewAsType(source, R.id.alv_working_time, "field 'alvWorkingTime'", AppListCellView.class);
    target.alvMonthWay = Utils.findRequiredViewAsType(source, R.id.alv_month_way, "field 'alvMonthWay'", AppListCellView.class);
    target.alvMonthPay = Utils.findRequiredViewAsType(source, R.id.alv_month_pay, "field 'alvMonthPay'", AppListCellView.class);
    target.alvSocialSecure = Utils.findRequiredViewAsType(source, R.id.alv_social_secure, "field 'alvSocialSecure'", AppListCellView.class);
    target.alvThisCompy = Utils.findRequiredViewAsType(source, R.id.alv_this_compy, "field 'alvThisCompy'", AppListCellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoPersonInfoFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views from a layout it no
    // longer shows.
    target.cetCompySection = null;
    target.alvCompyPosition = null;
    target.alvComyHireTime = null;
    target.alvWorkingTime = null;
    target.alvMonthWay = null;
    target.alvMonthPay = null;
    target.alvSocialSecure = null;
    target.alvThisCompy = null;
  }
}
