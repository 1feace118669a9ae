/*
 * Switches between the list and a separate empty view according to the adapter's row count. The
 * view checks again when an adapter or an empty view is set, and on every data event from the
 * adapter that can change the count. The list and the empty view are never shown together once
 * both an adapter and an empty view exist.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * XRecyclerView with an empty view: while the adapter has no rows the empty view shows in place of
 * the list, and each change of the adapter's data checks again.
 */
public class XRecylerWithEmpty extends XRecyclerView {

    private View mEmptyView;

    /**
     * Watches only the events that can change the row count. Range changes and moves keep the same
     * count.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XRecylerWithEmpty(Context context) {
        super(context);
    }

    public XRecylerWithEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is detached from the old adapter first, so that adapter's later updates can
        // no longer toggle this view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // The check runs at once, so an adapter that is already empty hides the list without
        // waiting for a data event.
        checkEmpty();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        // Until both an adapter and an empty view are set this does nothing, and the list keeps
        // whatever visibility it had.
        if (mEmptyView == null || getAdapter() == null) {
            return;
        }
        // For example, removing the last row takes the count from 1 to 0, which shows the empty
        // view and hides the list. Inserting a row reverses this.
        boolean empty = getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
