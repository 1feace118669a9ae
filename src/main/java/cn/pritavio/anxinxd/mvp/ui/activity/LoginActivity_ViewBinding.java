// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from binding until unbind, which resets it to null.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up in the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Nine required lookups run in order; the first missing or mistyped id throws with its quoted
    // field name, and the fields after it stay unset.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", ImageView.class);
    target.headBackground = Utils.findRequiredViewAsType(source, R.id.headBackground, "field 'headBackground'", ImageView.class);
    target.navBackTv = Utils.findRequiredViewAsType(source, R.id.nav_back_tv, "field 'navBackTv'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.registerButton, "field 'registerButton'", Button.class);
    target.trgLeft = Utils.findRequiredViewAsType(source, R.id.trgLeft, "field 'trgLeft'", ImageView.class);
    target.trgRight = Utils.findRequiredViewAsType(source, R.id.trgRight, "field 'trgRight'", ImageView.class);
    // Bound as NoScrollViewPager, so a plain ViewPager under this id fails the type check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields of an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so code running after unbind sees null rather than a detached
    // view.
    target.headIcon = null;
    target.headBackground = null;
    target.navBackTv = null;
    target.loginButton = null;
    target.registerButton = null;
    target.trgLeft = null;
    target.trgRight = null;
    target.viewPager = null;
    target.closeButton = null;
  }
}
