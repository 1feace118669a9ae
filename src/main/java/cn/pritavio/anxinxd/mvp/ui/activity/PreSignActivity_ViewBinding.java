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

public class PreSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from binding until unbind clears it.
   */
  private PreSignActivity target;

  @UiThread
  public PreSignActivity_ViewBinding(PreSignActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSignActivity_ViewBinding(PreSignActivity target, View source) {
    this.target = target;

    // The field named title is bound to the CustomTitle with id title; a missing id or another
    // view class throws with the quoted field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
    target.mFlMakeSign = Utils.findRequiredViewAsType(source, R.id.fl_make_sign, "field 'mFlMakeSign'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSignActivity target = this.target;
    // Guards against a second unbind, which finds the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mFlMakeSign = null;
  }
}
