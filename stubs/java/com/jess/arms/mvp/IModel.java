/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.mvp;

/** The data side of a screen. */
public interface IModel {

    void onDestroy();
}
