/*
 * Binds the six view fields of UpPolicyInfoActivity to views found by id, and clears them again on
 * unbind. Binding and clearing happen on the UI thread. The target is held only between the
 * constructor and unbind, so unbind can run once.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class UpPolicyInfoActivity_ViewBinding implements Unbinder {
  private UpPolicyInfoActivity target;

  @UiThread
  public UpPolicyInfoActivity_ViewBinding(UpPolicyInfoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which contains
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPolicyInfoActivity_ViewBinding(UpPolicyInfoActivity target, View source) {
    this.target = target;

    // Fails at once if an id is absent or the view has the wrong type; the quoted text names the
    // field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", CustomTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.commit_bt, "field 'commitBt'", TextView.class);
    target.etFoundAccount = Utils.findRequiredViewAsType(source, R.id.et_found_account, "field 'etFoundAccount'", ClearEditText.class);
    target.etFoundPwd = Utils.findRequiredViewAsType(source, R.id.et_found_pwd, "field 'etFoundPwd'", ClearEditText.class);
    target.llFound = Utils.findRequiredViewAsType(source, R.id.ll_found, "field 'llFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPolicyInfoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.commitBt = null;
    target.etFoundAccount = null;
    target.etFoundPwd = null;
    target.llFound = null;
  }
}
