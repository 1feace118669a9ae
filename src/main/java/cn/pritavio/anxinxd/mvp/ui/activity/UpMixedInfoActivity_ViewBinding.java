// Generated code from Butter Knife. Do not modify!
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills UpMixedInfoActivity's title, list and commit fields from the layout and clears them in
 * unbind.
 */
public class UpMixedInfoActivity_ViewBinding implements Unbinder {
  private UpMixedInfoActivity target;

  @UiThread
  public UpMixedInfoActivity_ViewBinding(UpMixedInfoActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpMixedInfoActivity_ViewBinding(UpMixedInfoActivity target, View source) {
    this.target = target;

    // Must be the app's CustomTitle widget, or the typed lookup fails.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", CustomTitle.class);
    // The id is recyclerView, unlike the snake_case ids around it; a rename in the layout must be
    // made here too.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Typed as TextView, so a Button in the layout also fits, since Button extends TextView.
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.commit_bt, "field 'commitBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpMixedInfoActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even though the activity object lives on.
    target.titleView = null;
    target.recyclerView = null;
    target.commitBt = null;
  }
}
