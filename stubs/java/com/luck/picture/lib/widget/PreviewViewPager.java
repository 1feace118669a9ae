/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the pager its
 * preview screen uses, a ViewPager the app fills with its own pages.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
