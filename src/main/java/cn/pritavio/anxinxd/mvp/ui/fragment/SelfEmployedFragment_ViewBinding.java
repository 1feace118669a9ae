/*
 * Connects SelfEmployedFragment's four AppListCellView rows to their layout ids. The constructor
 * finds each id under the root view and writes it into the field, and unbind clears the fields and
 * the target so the fragment no longer holds views after teardown.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

public class SelfEmployedFragment_ViewBinding implements Unbinder {
  private SelfEmployedFragment target;

  @UiThread
  public SelfEmployedFragment_ViewBinding(SelfEmployedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not an AppListCellView, and the quoted text
    // names the field in that error.
    target.mAlvIdentityInfo = Utils.findRequiredViewAsType(source, R.id.alv_identity_info, "field 'mAlvIdentityInfo'", AppListCellView.class);
    target.mAlvSelfEpyPerson = Utils.findRequiredViewAsType(source, R.id.alv_self_employed_person, "field 'mAlvSelfEpyPerson'", AppListCellView.class);
    target.mAvWorkClass = Utils.findRequiredViewAsType(source, R.id.alv_work_class, "field 'mAvWorkClass'", AppListCellView.class);
    target.mAlvRtlProperty = Utils.findRequiredViewAsType(source, R.id.alv_residential_property, "field 'mAlvRtlProperty'", AppListCellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfEmployedFragment target = this.target;
    // Calling unbind twice throws, so each binding must be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlvIdentityInfo = null;
    target.mAlvSelfEpyPerson = null;
    target.mAvWorkClass = null;
    target.mAlvRtlProperty = null;
  }
}
