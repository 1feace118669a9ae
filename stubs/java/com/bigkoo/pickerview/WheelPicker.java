/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What both pickers share: a top bar (the caller's layout, or cancel / title / submit) over a row
 * of wheels, shown in a dialog or inside the caller's decor view.
 */
abstract class WheelPicker {
    final Context context;
    final LinearLayout root;
    final LinearLayout wheelRow;
    final List<NumberPicker> wheels = new ArrayList<>();
    private final ViewGroup decorView;
    private Dialog dialog;
    private boolean outSideCancelable = true;

    WheelPicker(Context context, int layoutRes, CustomListener customListener, ViewGroup decorView,
                int bgColor, int backgroundId) {
        this.context = context;
        this.decorView = decorView;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        root.addView(wheelRow);
        // With no decor view this stub shows a Dialog; Android-PickerView instead falls back to
        // the activity's decor view and uses a dialog only in its dialog mode.
        if (decorView == null) {
            dialog = new Dialog(context);
            dialog.setContentView(root);
            if (dialog.getWindow() != null && backgroundId != 0) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundId));
            }
        }
    }

    /** The default top bar: cancel, title and submit, each a plain text. */
    void addTopBar(String cancel, String submit, String title, int titleSize, int titleColor,
                   int submitColor, int cancelColor, int titleBgColor) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        TextView cancelView = barText(bar, cancel, cancelColor, 0);
        TextView titleView = barText(bar, title, titleColor, 1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        TextView submitView = barText(bar, submit, submitColor, 0);
        cancelView.setOnClickListener(v -> dismiss());
        submitView.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        root.addView(bar, 0);
    }

    private TextView barText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(24, 24, 24, 24);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** A wheel showing the given texts, cyclic or not, in the centre colour and size. */
    NumberPicker addWheel(String[] texts, boolean cyclic, int centerColor, int textSize) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setTexts(wheel, texts);
        wheel.setWrapSelectorWheel(cyclic);
        // Below API 29 the wheel keeps the platform's text colour and size, ignoring centerColor
        // and textSize, unlike the library's WheelView, which draws them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(centerColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.add(wheel);
        wheelRow.addView(wheel);
        return wheel;
    }

    static void setTexts(NumberPicker wheel, String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
    }

    void setOutSideCancelable(boolean cancelable) {
        // Only the dialog reads this flag: in decor-view mode an outside touch never dismisses
        // here, while the library dismisses on it.
        outSideCancelable = cancelable;
    }

    public void show() {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.show();
        } else if (root.getParent() == null) {
            decorView.addView(root);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            decorView.removeView(root);
        }
    }

    /** Hands the wheels' current positions to the select listener. */
    public abstract void returnData();
}
