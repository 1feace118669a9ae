/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.mvp;

/** A screen's presenter: started when it is made, destroyed with its view. */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
