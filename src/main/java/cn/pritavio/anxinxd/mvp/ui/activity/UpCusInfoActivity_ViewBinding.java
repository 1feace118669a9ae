/*
 * Binds the six view fields of UpCusInfoActivity to views from its layout and clears them again.
 * Each lookup finds the view by id and casts it to the field's type, failing when the view is
 * missing or has another type. unbind nulls the fields and can run only once.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class UpCusInfoActivity_ViewBinding implements Unbinder {
  private UpCusInfoActivity target;

  @UiThread
  public UpCusInfoActivity_ViewBinding(UpCusInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCusInfoActivity_ViewBinding(UpCusInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvInfoName'", TextView.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'commitBt'", TextView.class);
    target.mRlvUpInfo = Utils.findRequiredViewAsType(source, R.id.rlv_up_info, "field 'mRlvUpInfo'", RecyclerView.class);
    target.ivMust = Utils.findRequiredViewAsType(source, R.id.iv_must, "field 'ivMust'", ImageView.class);
    target.tvUpMax = Utils.findRequiredViewAsType(source, R.id.tv_up_max, "field 'tvUpMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCusInfoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mTvInfoName = null;
    target.commitBt = null;
    target.mRlvUpInfo = null;
    target.ivMust = null;
    target.tvUpMax = null;
  }
}
