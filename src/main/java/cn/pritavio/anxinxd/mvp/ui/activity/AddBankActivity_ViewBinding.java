// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the six views of the add-bank screen into the activity's fields and clears them on unbind.
 * One instance covers one bind and one unbind.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class. The quoted text names the field in that error.
    target.acvCardHolder = Utils.findRequiredViewAsType(source, R.id.acv_card_holder, "field 'acvCardHolder'", AppListCellView.class);
    target.acvBank = Utils.findRequiredViewAsType(source, R.id.acv_bank, "field 'acvBank'", AppListCellView.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.acvArea = Utils.findRequiredViewAsType(source, R.id.acv_area, "field 'acvArea'", AppListCellView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Only the first unbind clears the fields. A second call throws because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's window.
    target.acvCardHolder = null;
    target.acvBank = null;
    target.etBankNo = null;
    target.etPhone = null;
    target.acvArea = null;
    target.tvNext = null;
  }
}
