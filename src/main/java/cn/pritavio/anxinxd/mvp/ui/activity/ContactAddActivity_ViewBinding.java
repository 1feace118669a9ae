/*
 * Looks up each view field of a ContactAddActivity in a root view and assigns it, then clears
 * those fields again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it only works once the activity's content view is set. A missing id or a view
 * of the wrong type makes findRequiredViewAsType throw, with the field named in the message.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class ContactAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ContactAddActivity target;

  @UiThread
  public ContactAddActivity_ViewBinding(ContactAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAddActivity_ViewBinding(ContactAddActivity target, View source) {
    this.target = target;

    target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", TextView.class);
    target.mTvShowtName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'mTvShowtName'", EditText.class);
    target.mTvShowPhone = Utils.findRequiredViewAsType(source, R.id.tv_shwn_contact_phone, "field 'mTvShowPhone'", EditText.class);
    target.mAcvRelation = Utils.findRequiredViewAsType(source, R.id.acv_relation, "field 'mAcvRelation'", AppListCellView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.mtTitleAdd = Utils.findRequiredViewAsType(source, R.id.title_add, "field 'mtTitleAdd'", CustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAddActivity target = this.target;
    // A second unbind call throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.mIvBook = null;
    target.mBtnAdd = null;
    target.mTvShowtName = null;
    target.mTvShowPhone = null;
    target.mAcvRelation = null;
    target.tvName = null;
    target.tvContactPhone = null;
    target.mtTitleAdd = null;
  }
}
