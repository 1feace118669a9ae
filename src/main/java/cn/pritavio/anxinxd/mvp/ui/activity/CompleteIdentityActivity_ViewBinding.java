/*
 * Binds the activity's ten view fields to their layout ids and later releases them. The
 * constructor resolves each id inside the given view, by default the window's decor view.
 * findRequiredViewAsType throws, naming the field, if a view is missing or of another type. unbind
 * nulls every field and the target, and it can run only once.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;

public class CompleteIdentityActivity_ViewBinding implements Unbinder {
  private CompleteIdentityActivity target;

  @UiThread
  public CompleteIdentityActivity_ViewBinding(CompleteIdentityActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteIdentityActivity_ViewBinding(CompleteIdentityActivity target, View source) {
    this.target = target;

    target.mAcvEduDegree = Utils.findRequiredViewAsType(source, R.id.acv_edu_degree, "field 'mAcvEduDegree'", AppListCellView.class);
    target.mAcvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.acv_marital_status, "field 'mAcvMaritalStatus'", AppListCellView.class);
    target.mAcvLiveArea = Utils.findRequiredViewAsType(source, R.id.acv_live_area, "field 'mAcvLiveArea'", AppListCellView.class);
    target.mEtDetailAds = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAds'", ClearEditText.class);
    target.mAcvLiveTime = Utils.findRequiredViewAsType(source, R.id.acv_live_time, "field 'mAcvLiveTime'", AppListCellView.class);
    target.mAcvLiveSort = Utils.findRequiredViewAsType(source, R.id.acv_live_sort, "field 'mAcvLiveSort'", AppListCellView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
    target.mTvLiveDes = Utils.findRequiredViewAsType(source, R.id.tv_live_des, "field 'mTvLiveDes'", TextView.class);
    target.mEtLiveDes = Utils.findRequiredViewAsType(source, R.id.et_live_des, "field 'mEtLiveDes'", ClearEditText.class);
    target.mLlLiveDes = Utils.findRequiredViewAsType(source, R.id.ll_live_des, "field 'mLlLiveDes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteIdentityActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference drops the activity's hold on the views of the bound layout.
    target.mAcvEduDegree = null;
    target.mAcvMaritalStatus = null;
    target.mAcvLiveArea = null;
    target.mEtDetailAds = null;
    target.mAcvLiveTime = null;
    target.mAcvLiveSort = null;
    target.mBtnCommit = null;
    target.mTvLiveDes = null;
    target.mEtLiveDes = null;
    target.mLlLiveDes = null;
  }
}
