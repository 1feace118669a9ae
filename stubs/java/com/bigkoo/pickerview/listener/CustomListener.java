/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Lets the caller set up its own top bar (title, confirm button) once the picker has inflated it.
 */
public interface CustomListener {
    void customLayout(View v);
}
