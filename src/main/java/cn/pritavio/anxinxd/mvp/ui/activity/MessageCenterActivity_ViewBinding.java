// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.XRecylerWithEmpty;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a repeat unbind throw.
   */
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Binds against the decor view, so the content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // The list must be the XRecylerWithEmpty type and the empty text a TextView; a missing id or
    // another class throws with the quoted field name.
    target.mRlvMessage = Utils.findRequiredViewAsType(source, R.id.xrlv_message, "field 'mRlvMessage'", XRecylerWithEmpty.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled, so the activity keeps no view references after unbind.
    target.mRlvMessage = null;
    target.mTvEmpty = null;
  }
}
