/*
 * Looks up the five annotated views of MonthRepayActivity by id and assigns them to its fields,
 * then sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches a given root. unbind may run only once.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class MonthRepayActivity_ViewBinding implements Unbinder {
  private MonthRepayActivity target;

  @UiThread
  public MonthRepayActivity_ViewBinding(MonthRepayActivity target) {
    // Uses the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepayActivity_ViewBinding(MonthRepayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs; the quoted name serves
    // only that error message.
    target.rlvMonthRepay = Utils.findRequiredViewAsType(source, R.id.rlv_month_repay, "field 'rlvMonthRepay'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_total_interest, "field 'tvTotalInterest'", TextView.class);
    target.tvRepayAmount = Utils.findRequiredViewAsType(source, R.id.tv_repay_amount, "field 'tvRepayAmount'", TextView.class);
    target.rlSameInterest = Utils.findRequiredViewAsType(source, R.id.rl_same_interest, "field 'rlSameInterest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepayActivity target = this.target;
    // A repeated unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMonthRepay = null;
    target.tvTotalAmount = null;
    target.tvTotalInterest = null;
    target.tvRepayAmount = null;
    target.rlSameInterest = null;
  }
}
