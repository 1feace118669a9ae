/*
 * ButterKnife binding for MySalesmanActivity. The constructor looks up the four TextViews by id
 * under a root view and assigns them to the activity's fields. unbind clears those fields and
 * detaches the target.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class MySalesmanActivity_ViewBinding implements Unbinder {
  private MySalesmanActivity target;

  @UiThread
  public MySalesmanActivity_ViewBinding(MySalesmanActivity target) {
    // With no root given, the window's decor view is used, so every id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySalesmanActivity_ViewBinding(MySalesmanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name goes into that error message.
    target.mTvSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name, "field 'mTvSalesmanName'", TextView.class);
    target.mTvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'mTvJobNumber'", TextView.class);
    target.mTvContactSalesman = Utils.findRequiredViewAsType(source, R.id.tv_contact_salesman, "field 'mTvContactSalesman'", TextView.class);
    target.mTvChangeSalesman = Utils.findRequiredViewAsType(source, R.id.tv_change_salesman, "field 'mTvChangeSalesman'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySalesmanActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSalesmanName = null;
    target.mTvJobNumber = null;
    target.mTvContactSalesman = null;
    target.mTvChangeSalesman = null;
  }
}
