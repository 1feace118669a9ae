// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AuthCreditCQFragment_ViewBinding implements Unbinder {
  private AuthCreditCQFragment target;

  /**
   * Looks up both views under the given root. A missing id or a wrong type throws at bind time, so
   * the layout must hold a WebView wv_credit and a TextView btn_auth.
   */
  @UiThread
  public AuthCreditCQFragment_ViewBinding(AuthCreditCQFragment target, View source) {
    this.target = target;

    target.mWvCredit = Utils.findRequiredViewAsType(source, R.id.wv_credit, "field 'mWvCredit'", WebView.class);
    target.mBtnAuth = Utils.findRequiredViewAsType(source, R.id.btn_auth, "field 'mBtnAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCreditCQFragment target = this.target;
    // A second unbind throws; target is cleared before the fields, so this binding cannot run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed once the fragment's view is gone.
    target.mWvCredit = null;
    target.mBtnAuth = null;
  }
}
