/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the members this app calls,
 * written from its callers.
 */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** An Application that holds the AppComponent. */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
