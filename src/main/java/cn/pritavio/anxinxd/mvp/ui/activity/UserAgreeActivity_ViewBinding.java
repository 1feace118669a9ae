// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UserAgreeActivity's title and WebView fields to the layout and sets them to null in
 * unbind.
 */
public class UserAgreeActivity_ViewBinding implements Unbinder {
  private UserAgreeActivity target;

  @UiThread
  public UserAgreeActivity_ViewBinding(UserAgreeActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreeActivity_ViewBinding(UserAgreeActivity target, View source) {
    this.target = target;

    // Requires title_agree to be a CustomTitle; if the id is missing or of another type, binding
    // fails before initData runs.
    target.titleAgree = Utils.findRequiredViewAsType(source, R.id.title_agree, "field 'titleAgree'", CustomTitle.class);
    // Same check for the WebView; initData calls loadUrl on this field, so it must be bound first.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAgree = null;
    target.webView = null;
  }
}
