// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CreditAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private CreditAuthActivity target;

  @UiThread
  public CreditAuthActivity_ViewBinding(CreditAuthActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditAuthActivity_ViewBinding(CreditAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not of the
    // given class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", CustomTitle.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_auth_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mFlContent = null;
  }
}
