/*
 * Connects SignPlaceFragment's Next label, place label and two place containers to their layout
 * ids. The constructor finds each id under the root view and stores it in the matching field, and
 * unbind clears those fields and the target.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class SignPlaceFragment_ViewBinding implements Unbinder {
  private SignPlaceFragment target;

  @UiThread
  public SignPlaceFragment_ViewBinding(SignPlaceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, and the quoted text names
    // the field in that error.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mLlSelectPlace = Utils.findRequiredViewAsType(source, R.id.ll_select_place, "field 'mLlSelectPlace'", LinearLayout.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPlaceFragment target = this.target;
    // Clearing twice throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;
    target.mTvPlace = null;
    target.mLlSelectPlace = null;
    target.llPlace = null;
  }
}
