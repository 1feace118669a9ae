/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Up to three wheels of items; returnData hands the chosen indexes to the select listener. Linked
 * wheels (setLinkage(true)) are not called for by the app, so every wheel is independent.
 */
public class OptionsPickerView<T> extends WheelPicker {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.decorView,
                builder.bgColor, builder.backgroundId);
        this.builder = builder;
        setOutSideCancelable(builder.outSideCancelable);
        if (builder.layoutRes == 0) {
            addTopBar("取消", "确定", "", 18, 0xFF000000, 0xFF057DFF, 0xFF057DFF, 0xFFF5F5F5);
        }
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** One wheel per non-null list, each labelled with its label from the builder. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.clear();
        wheelRow.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] == null) {
                continue;
            }
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = lists[i].get(j) + (builder.labels[i] == null ? "" : builder.labels[i]);
            }
            NumberPicker wheel = addWheel(texts, builder.cyclic[i], builder.textColorCenter, builder.contentTextSize);
            wheel.setValue(Math.min(builder.selected[i], wheel.getMaxValue()));
        }
    }

    @Override
    public void returnData() {
        int[] chosen = new int[3];
        for (int i = 0; i < wheels.size(); i++) {
            chosen[i] = wheels.get(i).getValue();
        }
        builder.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], root);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private ViewGroup decorView;
        private int textColorCenter = 0xFF2A2A2A;
        private int backgroundId;
        private int bgColor = 0xFFFFFFFF;
        private int contentTextSize = 18;
        private final String[] labels = new String[3];
        private final boolean[] cyclic = new boolean[3];
        private final int[] selected = new int[3];
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The caller's top bar, handed to customListener once inflated. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** One text colour is all a wheel here has: the centre one. */
        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        /** The colour around the picker. */
        public Builder setBackgroundId(int color) {
            this.backgroundId = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        /**
         * Ignored here; the library spaces the wheel's items by this factor.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setLinkage(boolean linkage) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            labels[0] = label1;
            labels[1] = label2;
            labels[2] = label3;
            return this;
        }

        /** Labels follow every item here, the centre one included. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic[0] = cyclic1;
            cyclic[1] = cyclic2;
            cyclic[2] = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selected[0] = option1;
            selected[1] = option2;
            selected[2] = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Without a decor view the picker always shows as a dialog. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        /** Shows the picker inside this view instead of a dialog. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
