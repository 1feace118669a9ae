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

/**
 * Binds the verification screen's tip text, voice and SMS send buttons, input field and confirm
 * button, and nulls them on unbind.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.voiceMsgBt = Utils.findRequiredViewAsType(source, R.id.voice_msg_bt, "field 'voiceMsgBt'", TextView.class);
    target.smsBt = Utils.findRequiredViewAsType(source, R.id.sms_bt, "field 'smsBt'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    // The field tvConfirm is bound to the view with id next_bt. Renaming or removing next_bt in
    // the layout therefore breaks this field, not a field named nextBt.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.next_bt, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind clears the fields only once. A second call throws.
    this.target = null;

    target.tipTv = null;
    target.voiceMsgBt = null;
    target.smsBt = null;
    target.inputEt = null;
    target.tvConfirm = null;
  }
}
