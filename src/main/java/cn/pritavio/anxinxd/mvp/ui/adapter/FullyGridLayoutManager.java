/*
 * Adds nothing to GridLayoutManager beyond passing the span count, orientation and reverse flag
 * through; the full-height behaviour comes from RecyclerView itself.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for lists nested in scrolling parents: with wrap_content and an unbounded height the
 * RecyclerView's auto-measure lays out every row, so the grid shows in full.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
