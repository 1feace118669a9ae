/*
 * Binds RecentApplyFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each of the twelve @BindView fields by id and casts it to its declared
 * type. unbind nulls the same fields and detaches the target, so the binding can be cleared only
 * once.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

public class RecentApplyFragment_ViewBinding implements Unbinder {
  private RecentApplyFragment target;

  @UiThread
  public RecentApplyFragment_ViewBinding(RecentApplyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.moneyMaxTv = Utils.findRequiredViewAsType(source, R.id.money_max_tv, "field 'moneyMaxTv'", TextView.class);
    target.borrowBt = Utils.findRequiredViewAsType(source, R.id.borrow_bt, "field 'borrowBt'", Button.class);
    target.recentMore = Utils.findRequiredViewAsType(source, R.id.recent_more, "field 'recentMore'", AppListCellView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
    target.tvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_amount, "field 'tvApplyAmount'", TextView.class);
    target.tvApplyTerm = Utils.findRequiredViewAsType(source, R.id.tv_apply_term, "field 'tvApplyTerm'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llApplyTodo = Utils.findRequiredViewAsType(source, R.id.ll_apply_todo, "field 'llApplyTodo'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentApplyFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTv = null;
    target.moneyMaxTv = null;
    target.borrowBt = null;
    target.recentMore = null;
    target.tvApplyTime = null;
    target.tvApplyState = null;
    target.tvApplyAmount = null;
    target.tvApplyTerm = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llApplyTodo = null;
    target.swipeRefresh = null;
  }
}
