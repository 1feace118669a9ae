/*
 * Binds MainHomeFragment's view fields. The constructor finds three TextViews and one Button by id
 * in the given root view and assigns them to the fragment. unbind nulls them again once the view
 * is gone.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  @UiThread
  public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted field name goes into that error message.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.moneyMaxTv = Utils.findRequiredViewAsType(source, R.id.money_max_tv, "field 'moneyMaxTv'", TextView.class);
    target.contactServiceTv = Utils.findRequiredViewAsType(source, R.id.contact_service_tv, "field 'contactServiceTv'", TextView.class);
    target.borrowBt = Utils.findRequiredViewAsType(source, R.id.borrow_bt, "field 'borrowBt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tipTv = null;
    target.moneyMaxTv = null;
    target.contactServiceTv = null;
    target.borrowBt = null;
  }
}
