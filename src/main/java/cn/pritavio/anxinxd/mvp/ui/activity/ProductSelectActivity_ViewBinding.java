// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ProductSelectActivity's one view field. The constructor fills it from the view tree and
 * unbind clears it again.
 */
public class ProductSelectActivity_ViewBinding implements Unbinder {
  private ProductSelectActivity target;

  @UiThread
  public ProductSelectActivity_ViewBinding(ProductSelectActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectActivity_ViewBinding(ProductSelectActivity target, View source) {
    this.target = target;

    // Fails at bind time if rlv_product is absent or not a RecyclerView; the quoted field name is
    // used in that failure's message.
    target.mRlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'mRlvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvProduct = null;
  }
}
