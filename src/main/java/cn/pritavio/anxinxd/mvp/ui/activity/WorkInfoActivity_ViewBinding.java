// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WorkInfoActivity_ViewBinding implements Unbinder {
  private WorkInfoActivity target;

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
    // Binds against the window's decor view, so the button is searched for in the whole activity
    // layout. The content view must already be set, or the lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a TextView, so a layout without btn_commit
    // fails at bind time rather than later.
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoActivity target = this.target;
    // A second unbind throws; nulling target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
  }
}
