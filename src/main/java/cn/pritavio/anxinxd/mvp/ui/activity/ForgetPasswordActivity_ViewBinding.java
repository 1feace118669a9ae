// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between binding and unbind; afterwards it is null.
   */
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Binds against the window's decor view, so the ids may sit anywhere in the content, which
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Five required lookups run in order; the first missing or mistyped id throws with its quoted
    // field name, leaving the earlier fields set and the later ones unset.
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.smsBt = Utils.findRequiredViewAsType(source, R.id.sms_bt, "field 'smsBt'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    target.voiceMsgBt = Utils.findRequiredViewAsType(source, R.id.voice_msg_bt, "field 'voiceMsgBt'", TextView.class);
    target.nextBt = Utils.findRequiredViewAsType(source, R.id.next_bt, "field 'nextBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind finds the target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled so the activity no longer holds these views once they are gone.
    target.mobileEt = null;
    target.smsBt = null;
    target.inputEt = null;
    target.voiceMsgBt = null;
    target.nextBt = null;
  }
}
