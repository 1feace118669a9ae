/*
 * Connects the seven view fields of CheckSignActivity to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Each field must find a view of the stated type.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class CheckSignActivity_ViewBinding implements Unbinder {
  private CheckSignActivity target;

  @UiThread
  public CheckSignActivity_ViewBinding(CheckSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSignActivity_ViewBinding(CheckSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, naming
    // the field in the message.
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.tvSignConfirm = Utils.findRequiredViewAsType(source, R.id.tv_sign_confirm, "field 'tvSignConfirm'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignPlace = Utils.findRequiredViewAsType(source, R.id.tv_sign_place, "field 'tvSignPlace'", TextView.class);
    target.tvBankPhone = Utils.findRequiredViewAsType(source, R.id.tv_bank_phone, "field 'tvBankPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSignActivity target = this.target;
    // Unbinding twice throws. target is cleared first so a second call is detected, then the view
    // fields are set to null so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignStatus = null;
    target.tvSignConfirm = null;
    target.tvSignDate = null;
    target.tvSignTime = null;
    target.tvSignPlace = null;
    target.tvBankPhone = null;
    target.title = null;
  }
}
