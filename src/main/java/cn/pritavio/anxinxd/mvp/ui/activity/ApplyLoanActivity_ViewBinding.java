/*
 * Connects the five annotated view fields of ApplyLoanActivity to the views with the matching ids,
 * and clears them again. The constructor looks each id up under the given root view and assigns it
 * to the target's field. unbind releases the target and sets each field back to null, and it may
 * be called once only.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class ApplyLoanActivity_ViewBinding implements Unbinder {
  private ApplyLoanActivity target;

  @UiThread
  public ApplyLoanActivity_ViewBinding(ApplyLoanActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity,
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLoanActivity_ViewBinding(ApplyLoanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the field name string goes into that error message.
    target.mEtLoanNumber = Utils.findRequiredViewAsType(source, R.id.et_loan_number, "field 'mEtLoanNumber'", ClearEditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mAcvLoanLimit = Utils.findRequiredViewAsType(source, R.id.acv_loan_limit, "field 'mAcvLoanLimit'", AppListCellView.class);
    target.mAcvLoanUse = Utils.findRequiredViewAsType(source, R.id.acv_loan_use, "field 'mAcvLoanUse'", AppListCellView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLoanActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoanNumber = null;
    target.mTvNext = null;
    target.mAcvLoanLimit = null;
    target.mAcvLoanUse = null;
    target.title = null;
  }
}
