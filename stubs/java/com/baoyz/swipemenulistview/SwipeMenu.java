/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves: the
 * members this app calls, written from its callers.
 */
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The buttons a row reveals when swiped, in the order they were added (their index). */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> items() {
        return items;
    }
}
