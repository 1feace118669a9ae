// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AuthCreditSZFragment_ViewBinding implements Unbinder {
  private AuthCreditSZFragment target;

  /**
   * Only btn_auth is bound. A layout that lacks it, or holds it as another view type, throws here.
   */
  @UiThread
  public AuthCreditSZFragment_ViewBinding(AuthCreditSZFragment target, View source) {
    this.target = target;

    target.mBtnAuth = Utils.findRequiredViewAsType(source, R.id.btn_auth, "field 'mBtnAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCreditSZFragment target = this.target;
    // Unbinding twice throws; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the button reference along with the fragment's view.
    target.mBtnAuth = null;
  }
}
