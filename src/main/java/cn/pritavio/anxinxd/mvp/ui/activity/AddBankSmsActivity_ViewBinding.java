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
 * Looks up the four views of the SMS step by id, stores them in the activity's fields, and clears
 * them on unbind.
 */
public class AddBankSmsActivity_ViewBinding implements Unbinder {
  private AddBankSmsActivity target;

  @UiThread
  public AddBankSmsActivity_ViewBinding(AddBankSmsActivity target) {
    // The search root is the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankSmsActivity_ViewBinding(AddBankSmsActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or belongs to a different view type, and the message
    // names the field.
    target.tvSmsPhone = Utils.findRequiredViewAsType(source, R.id.tv_sms_phone, "field 'tvSmsPhone'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankSmsActivity target = this.target;
    // Unbind works once. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmsPhone = null;
    target.etSmsCode = null;
    target.tvSendCode = null;
    target.tvConfirm = null;
  }
}
