/*
 * Binds the auth-failed screen's title bar and re-authenticate button to the activity's fields,
 * and nulls both on unbind.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class AuthFailedActivity_ViewBinding implements Unbinder {
  private AuthFailedActivity target;

  @UiThread
  public AuthFailedActivity_ViewBinding(AuthFailedActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthFailedActivity_ViewBinding(AuthFailedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mtitleAuthFailed = Utils.findRequiredViewAsType(source, R.id.title_auth_failed, "field 'mtitleAuthFailed'", CustomTitle.class);
    target.mBtnReauth = Utils.findRequiredViewAsType(source, R.id.btn_reauth, "field 'mBtnReauth'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail at the null check above.
    this.target = null;

    target.mtitleAuthFailed = null;
    target.mBtnReauth = null;
  }
}
