// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the associate-sales screen's QR code image, service number text and custom title bar, and
 * releases them on unbind.
 */
public class AssociateSalesActivity_ViewBinding implements Unbinder {
  private AssociateSalesActivity target;

  @UiThread
  public AssociateSalesActivity_ViewBinding(AssociateSalesActivity target) {
    // The decor view is the root, so binding has to come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociateSalesActivity_ViewBinding(AssociateSalesActivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvServerNumber = Utils.findRequiredViewAsType(source, R.id.tv_server_number, "field 'tvServerNumber'", TextView.class);
    // A layout without R.id.title, or with a view there that is not a CustomTitle, makes this
    // lookup throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociateSalesActivity target = this.target;
    // Only the first unbind clears the fields. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvServerNumber = null;
    target.title = null;
  }
}
