// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the contact detail screen's swipe-menu list, title bar, empty-state layout and content
 * layout, and clears them on unbind.
 */
public class ContactDetailActivity_ViewBinding implements Unbinder {
  private ContactDetailActivity target;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // The window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target, View source) {
    this.target = target;

    target.mSlvContact = Utils.findRequiredViewAsType(source, R.id.slv_contact, "field 'mSlvContact'", SwipeMenuListView.class);
    target.mTitleContact = Utils.findRequiredViewAsType(source, R.id.title_contact, "field 'mTitleContact'", CustomTitle.class);
    // ll_contact_empty and ll_content are both required lookups, so the layout must contain both
    // ids or binding throws.
    target.llContactEmpty = Utils.findRequiredViewAsType(source, R.id.ll_contact_empty, "field 'llContactEmpty'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind clears the fields. A repeat call throws.
    this.target = null;

    target.mSlvContact = null;
    target.mTitleContact = null;
    target.llContactEmpty = null;
    target.llContent = null;
  }
}
