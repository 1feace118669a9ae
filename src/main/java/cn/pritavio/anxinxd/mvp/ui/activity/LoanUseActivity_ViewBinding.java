/*
 * Connects LoanUseActivity's two view fields to views looked up by id and clears them again. The
 * one-argument constructor searches the window's decor view. The lookup throws if a view is
 * missing or has the wrong type.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class LoanUseActivity_ViewBinding implements Unbinder {
  private LoanUseActivity target;

  @UiThread
  public LoanUseActivity_ViewBinding(LoanUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanUseActivity_ViewBinding(LoanUseActivity target, View source) {
    this.target = target;

    target.rvLoanUse = Utils.findRequiredViewAsType(source, R.id.rv_loan_use, "field 'rvLoanUse'", RecyclerView.class);
    target.mTitleUse = Utils.findRequiredViewAsType(source, R.id.title_use, "field 'mTitleUse'", CustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once. The first call nulls target, so a second call finds null and
    // throws IllegalStateException.
    LoanUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the views are no longer reachable through it.
    target.rvLoanUse = null;
    target.mTitleUse = null;
  }
}
