/*
 * Binds UserAuthActivity's five step buttons to the layout ids and clears them on unbind. The
 * activity's click and enable subscriptions use these fields, so binding must finish before
 * initData.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;

public class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  @UiThread
  public UserAuthActivity_ViewBinding(UserAuthActivity target) {
    // The search starts at the window's decor view, which needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthActivity_ViewBinding(UserAuthActivity target, View source) {
    this.target = target;

    // Every lookup requires a Button at its id; one missing or mistyped id fails the whole bind.
    target.mBtnIdFront = Utils.findRequiredViewAsType(source, R.id.btn_id_front, "field 'mBtnIdFront'", Button.class);
    target.mBtnIdBack = Utils.findRequiredViewAsType(source, R.id.btn_id_back, "field 'mBtnIdBack'", Button.class);
    target.mBtnOcr = Utils.findRequiredViewAsType(source, R.id.btn_ocr, "field 'mBtnOcr'", Button.class);
    target.mBtnLiveness = Utils.findRequiredViewAsType(source, R.id.btn_liveness, "field 'mBtnLiveness'", Button.class);
    target.mBtnFace = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'mBtnFace'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthActivity target = this.target;
    // The first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the button fields so they no longer hold the views after unbind.
    target.mBtnIdFront = null;
    target.mBtnIdBack = null;
    target.mBtnOcr = null;
    target.mBtnLiveness = null;
    target.mBtnFace = null;
  }
}
