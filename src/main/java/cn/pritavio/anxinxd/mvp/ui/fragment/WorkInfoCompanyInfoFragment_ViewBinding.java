/*
 * Attaches the work-info company fragment's seven view fields to views looked up by id under the
 * given root, and clears them on unbind. Construction must come before the fragment's initData
 * reads these fields. unbind is allowed only once, because it forgets the target and throws when
 * called again.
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

public class WorkInfoCompanyInfoFragment_ViewBinding implements Unbinder {
  private WorkInfoCompanyInfoFragment target;

  @UiThread
  public WorkInfoCompanyInfoFragment_ViewBinding(WorkInfoCompanyInfoFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with a message naming the field.
    target.cetCompyName = Utils.findRequiredViewAsType(source, R.id.cet_compy_name, "field 'cetCompyName'", ClearEditText.class);
    target.alvCompyNature = Utils.findRequiredViewAsType(source, R.id.alv_compy_nature, "field 'alvCompyNature'", AppListCellView.class);
    target.alvComyTrade = Utils.findRequiredViewAsType(source, R.id.alv_comy_trade, "field 'alvComyTrade'", AppListCellView.class);
    target.alvPayOffDay = Utils.findRequiredViewAsType(source, R.id.alv_pay_off_day, "field 'alvPayOffDay'", AppListCellView.class);
    target.alvComyArea = Utils.findRequiredViewAsType(source, R.id.alv_comy_area, "field 'alvComyArea'", AppListCellView.class);
    target.cetCompyDetailArea = Utils.findRequiredViewAsType(source, R.id.cet_compy_detail_area, "field 'cetCompyDetailArea'", ClearEditText.class);
    target.cetCompyPhone = Utils.findRequiredViewAsType(source, R.id.cet_compy_phone, "field 'cetCompyPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoCompanyInfoFragment target = this.target;
    // A second unbind finds the target already cleared and raises an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the fragment from holding views that are no longer displayed.
    target.cetCompyName = null;
    target.alvCompyNature = null;
    target.alvComyTrade = null;
    target.alvPayOffDay = null;
    target.alvComyArea = null;
    target.cetCompyDetailArea = null;
    target.cetCompyPhone = null;
  }
}
