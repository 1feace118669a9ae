/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves: the
 * members this app calls, written from its callers.
 */
package com.baoyz.swipemenulistview;

/** Fills the menu of a row with its buttons. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
