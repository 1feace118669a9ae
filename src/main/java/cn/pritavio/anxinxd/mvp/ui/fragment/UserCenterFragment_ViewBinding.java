/*
 * Attaches the user-center fragment's view fields to views looked up by id under a given root
 * view, and detaches them on unbind. The constructor fills every field at once. unbind may run
 * only once, because it clears the stored target and a second call finds it null.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  @UiThread
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type, so a layout change fails here rather than later.
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.realNameTv, "field 'realNameTv'", TextView.class);
    target.authedButton = Utils.findRequiredViewAsType(source, R.id.authedButton, "field 'authedButton'", Button.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.authButton = Utils.findRequiredViewAsType(source, R.id.authButton, "field 'authButton'", Button.class);
    target.bankCardCell = Utils.findRequiredViewAsType(source, R.id.bankCardCell, "field 'bankCardCell'", AppListCellView.class);
    target.messageCell = Utils.findRequiredViewAsType(source, R.id.messageCell, "field 'messageCell'", AppListCellView.class);
    target.salesmanCell = Utils.findRequiredViewAsType(source, R.id.salesmanCell, "field 'salesmanCell'", AppListCellView.class);
    target.changePasswordCell = Utils.findRequiredViewAsType(source, R.id.changePasswordCell, "field 'changePasswordCell'", AppListCellView.class);
    target.exitCell = Utils.findRequiredViewAsType(source, R.id.exitCell, "field 'exitCell'", AppListCellView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A repeated unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping views alive after its view hierarchy has
    // gone away.
    target.realNameTv = null;
    target.authedButton = null;
    target.llName = null;
    target.mobileTv = null;
    target.authButton = null;
    target.bankCardCell = null;
    target.messageCell = null;
    target.salesmanCell = null;
    target.changePasswordCell = null;
    target.exitCell = null;
  }
}
