/*
 * Connects mRlvContactThird and mBtnCommit of CompleteContactActivity to the views with their ids,
 * searching the window decor view or a given root. Both fields are set back to null on unbind.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class CompleteContactActivity_ViewBinding implements Unbinder {
  private CompleteContactActivity target;

  @UiThread
  public CompleteContactActivity_ViewBinding(CompleteContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteContactActivity_ViewBinding(CompleteContactActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name.
    target.mRlvContactThird = Utils.findRequiredViewAsType(source, R.id.rlv_contact_third, "field 'mRlvContactThird'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteContactActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvContactThird = null;
    target.mBtnCommit = null;
  }
}
