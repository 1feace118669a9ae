/*
 * Looks up the four annotated views of MineBankActivity by id and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root view it is given. unbind works once per
 * binding.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import cn.pritavio.anxinxd.mvp.ui.widget.XRecylerWithEmpty;

public class MineBankActivity_ViewBinding implements Unbinder {
  private MineBankActivity target;

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name is used only in that error message.
    target.mRlvMineBank = Utils.findRequiredViewAsType(source, R.id.xrlv_mine_bank, "field 'mRlvMineBank'", XRecylerWithEmpty.class);
    target.mTitleBank = Utils.findRequiredViewAsType(source, R.id.title_bank, "field 'mTitleBank'", CustomTitle.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBankEmpty = Utils.findRequiredViewAsType(source, R.id.ll_bank_empty, "field 'llBankEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvMineBank = null;
    target.mTitleBank = null;
    target.llContent = null;
    target.llBankEmpty = null;
  }
}
