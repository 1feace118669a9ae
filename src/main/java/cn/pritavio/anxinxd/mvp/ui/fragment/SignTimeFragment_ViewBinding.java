/*
 * Finds the fragment's four bound views by id in the inflated layout and assigns them to its
 * fields; unbind clears them again.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class SignTimeFragment_ViewBinding implements Unbinder {
  private SignTimeFragment target;

  @UiThread
  public SignTimeFragment_ViewBinding(SignTimeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the quoted field name goes into that error.
    target.acvShowTime = Utils.findRequiredViewAsType(source, R.id.acv_show_time, "field 'acvShowTime'", AppListCellView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.acvTimeQuantum = Utils.findRequiredViewAsType(source, R.id.acv_time_quantum, "field 'acvTimeQuantum'", AppListCellView.class);
    target.mTvMakeSign = Utils.findRequiredViewAsType(source, R.id.tv_make_sign, "field 'mTvMakeSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTimeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acvShowTime = null;
    target.calendarView = null;
    target.acvTimeQuantum = null;
    target.mTvMakeSign = null;
  }
}
