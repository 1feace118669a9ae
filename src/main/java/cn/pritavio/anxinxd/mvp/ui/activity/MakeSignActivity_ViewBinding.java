// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MakeSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private MakeSignActivity target;

  @UiThread
  public MakeSignActivity_ViewBinding(MakeSignActivity target) {
    // Looks up every id under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeSignActivity_ViewBinding(MakeSignActivity target, View source) {
    this.target = target;

    // Eleven required lookups run in order; the first id that is missing, or that holds a view of
    // another class, throws with its quoted field name and stops binding there.
    target.acvContractAmount = Utils.findRequiredViewAsType(source, R.id.acv_contract_amount, "field 'acvContractAmount'", AppListCellView.class);
    target.acvPeriod = Utils.findRequiredViewAsType(source, R.id.acv_period, "field 'acvPeriod'", AppListCellView.class);
    target.acvInterestRate = Utils.findRequiredViewAsType(source, R.id.acv_interest_rate, "field 'acvInterestRate'", AppListCellView.class);
    target.acvRepayPlan = Utils.findRequiredViewAsType(source, R.id.acv_repay_plan, "field 'acvRepayPlan'", AppListCellView.class);
    target.acvGatherBank = Utils.findRequiredViewAsType(source, R.id.acv_gather_bank, "field 'acvGatherBank'", AppListCellView.class);
    target.acvRepayBank = Utils.findRequiredViewAsType(source, R.id.acv_repay_bank, "field 'acvRepayBank'", AppListCellView.class);
    // The agree box is a CheckBox, and the three agreement links and confirm are TextViews; the
    // six cells above must all be AppListCellView.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    target.tvImportant = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tvImportant'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeSignActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled, so the activity holds none of these views after unbind.
    target.acvContractAmount = null;
    target.acvPeriod = null;
    target.acvInterestRate = null;
    target.acvRepayPlan = null;
    target.acvGatherBank = null;
    target.acvRepayBank = null;
    target.cbAgree = null;
    target.tvContract = null;
    target.tvTransfer = null;
    target.tvImportant = null;
    target.tvConfirm = null;
  }
}
