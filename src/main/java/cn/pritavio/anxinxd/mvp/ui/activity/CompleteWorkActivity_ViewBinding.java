/*
 * Binds three views of a CompleteWorkActivity (title, banner and commit button) by id onto its
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root to search. findRequiredViewAsType fails with an exception when an id is absent
 * or of the wrong type. Calling unbind a second time throws IllegalStateException, because target
 * is already null.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.BannerLayout;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

public class CompleteWorkActivity_ViewBinding implements Unbinder {
  private CompleteWorkActivity target;

  @UiThread
  public CompleteWorkActivity_ViewBinding(CompleteWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteWorkActivity_ViewBinding(CompleteWorkActivity target, View source) {
    this.target = target;

    target.mTitleWork = Utils.findRequiredViewAsType(source, R.id.title_work, "field 'mTitleWork'", CustomTitle.class);
    target.mBannerInfo = Utils.findRequiredViewAsType(source, R.id.banner_fg_info, "field 'mBannerInfo'", BannerLayout.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleWork = null;
    target.mBannerInfo = null;
    target.mBtnCommit = null;
  }
}
