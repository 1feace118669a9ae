/*
 * Connects RegisterSetPasswordFragment's four view fields to its layout. The constructor looks up
 * each id under the given root view and stores the result in the matching field, and unbind nulls
 * those fields and the target so no views are held after the view is torn down.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class RegisterSetPasswordFragment_ViewBinding implements Unbinder {
  private RegisterSetPasswordFragment target;

  @UiThread
  public RegisterSetPasswordFragment_ViewBinding(RegisterSetPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field description is used in that error message.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    target.passwordToggle = Utils.findRequiredViewAsType(source, R.id.password_toggle, "field 'passwordToggle'", ImageView.class);
    target.nextBt = Utils.findRequiredViewAsType(source, R.id.next_bt, "field 'nextBt'", TextView.class);
    target.userAgreementBt = Utils.findRequiredViewAsType(source, R.id.user_agreement_bt, "field 'userAgreementBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSetPasswordFragment target = this.target;
    // A second unbind throws, so each binding may be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.passwordToggle = null;
    target.nextBt = null;
    target.userAgreementBt = null;
  }
}
