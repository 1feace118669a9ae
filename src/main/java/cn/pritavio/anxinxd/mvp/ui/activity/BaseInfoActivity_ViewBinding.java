/*
 * Finds the views for the ten annotated BaseInfoActivity fields and assigns them, then clears all
 * ten again in unbind. The one-argument constructor searches from the activity's decor view, so
 * the layout must already be set before binding. unbind clears target first, which makes a second
 * call fail instead of silently doing nothing.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // The window's decor view is the search root, so every id below must be present in the layout
    // that is already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name goes into the error message.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.mRgBaseInfo = Utils.findRequiredViewAsType(source, R.id.rg_base_info, "field 'mRgBaseInfo'", RadioGroup.class);
    target.mEtCompyName = Utils.findRequiredViewAsType(source, R.id.cet_compy_name, "field 'mEtCompyName'", ClearEditText.class);
    target.mAcvCompyNature = Utils.findRequiredViewAsType(source, R.id.acv_compy_nature, "field 'mAcvCompyNature'", AppListCellView.class);
    target.mAcvCompyTime = Utils.findRequiredViewAsType(source, R.id.acv_compy_time, "field 'mAcvCompyTime'", AppListCellView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.tvPersonalAuth = Utils.findRequiredViewAsType(source, R.id.tv_personal_auth, "field 'tvPersonalAuth'", TextView.class);
    target.tvCreditAuth = Utils.findRequiredViewAsType(source, R.id.tv_credit_auth, "field 'tvCreditAuth'", TextView.class);
    target.tvPengyuanAgree = Utils.findRequiredViewAsType(source, R.id.tv_pengyuan_agree, "field 'tvPengyuanAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.cbAgree = null;
    target.tvAgree = null;
    target.mRgBaseInfo = null;
    target.mEtCompyName = null;
    target.mAcvCompyNature = null;
    target.mAcvCompyTime = null;
    target.mTvSubmit = null;
    target.tvPersonalAuth = null;
    target.tvCreditAuth = null;
    target.tvPengyuanAgree = null;
  }
}
