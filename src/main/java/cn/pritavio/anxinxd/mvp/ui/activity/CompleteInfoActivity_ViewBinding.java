// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the complete-info screen's title bar, its three list cells (id, work, contact), the
 * go-auth button, the upload list and the submit button, and clears all of them on unbind.
 */
public class CompleteInfoActivity_ViewBinding implements Unbinder {
  private CompleteInfoActivity target;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
    // The lookup casts to AppListCellView and throws if the layout holds a different view type
    // under alv_id. The same applies to alv_work and alv_contact.
    target.mAlvId = Utils.findRequiredViewAsType(source, R.id.alv_id, "field 'mAlvId'", AppListCellView.class);
    target.mAlvWork = Utils.findRequiredViewAsType(source, R.id.alv_work, "field 'mAlvWork'", AppListCellView.class);
    target.mAlvContact = Utils.findRequiredViewAsType(source, R.id.alv_contact, "field 'mAlvContact'", AppListCellView.class);
    target.mBtnGoAuth = Utils.findRequiredViewAsType(source, R.id.btn_go_auth, "field 'mBtnGoAuth'", TextView.class);
    // mRlvUpInfo must be a support-library RecyclerView, and it is found by the id rlv_up_info.
    target.mRlvUpInfo = Utils.findRequiredViewAsType(source, R.id.rlv_up_info, "field 'mRlvUpInfo'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // Only the first unbind clears the fields. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any code that runs later in the activity must not
    // touch them.
    target.title = null;
    target.mAlvId = null;
    target.mAlvWork = null;
    target.mAlvContact = null;
    target.mBtnGoAuth = null;
    target.mRlvUpInfo = null;
    target.mBtnSubmit = null;
  }
}
