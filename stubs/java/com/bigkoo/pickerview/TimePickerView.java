/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for the date (and time) fields setType turns on, within the range setRangDate gives;
 * submit hands the chosen date to the select listener.
 */
public class TimePickerView extends WheelPicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final NumberPicker[] fieldWheels = new NumberPicker[FIELDS.length];
    private final Calendar shown = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, 0, null, null, builder.bgColor, 0);
        this.builder = builder;
        setOutSideCancelable(builder.outSideCancelable);
        addTopBar(builder.cancelText, builder.submitText, builder.titleText, builder.titleSize,
                builder.titleColor, builder.submitColor, builder.cancelColor, builder.titleBgColor);
        shown.setTime(builder.date.getTime());
        clamp(shown);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                fieldWheels[i] = addWheel(new String[0], builder.cyclic, builder.textColorCenter, builder.contentSize);
                fieldWheels[i].setOnValueChangedListener((wheel, old, value) -> fill());
            }
        }
        fill();
    }

    /** Sets each wheel's items from the date now shown, the day wheel to that month's length. */
    private void fill() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            boolean chosen = fieldWheels[i] != null && fieldWheels[i].getDisplayedValues() != null;
            values[i] = chosen ? first(i) + fieldWheels[i].getValue() : shown.get(FIELDS[i]);
        }
        shown.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2) {
                shown.set(FIELDS[i], values[i]);
            }
        }
        shown.set(Calendar.DAY_OF_MONTH, Math.min(values[2], shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp(shown);
        for (int i = 0; i < FIELDS.length; i++) {
            if (fieldWheels[i] != null) {
                int count = (i == 0 ? builder.end.get(Calendar.YEAR) : shown.getActualMaximum(FIELDS[i])) - first(i) + 1;
                String[] texts = new String[count];
                for (int j = 0; j < count; j++) {
                    int number = first(i) + j + (i == 1 ? 1 : 0);
                    texts[j] = (i == 1 || i == 2 ? String.format("%02d", number) : String.valueOf(number)) + builder.labels[i];
                }
                setTexts(fieldWheels[i], texts);
                fieldWheels[i].setValue(shown.get(FIELDS[i]) - first(i));
            }
        }
    }

    private int first(int index) {
        return index == 0 ? builder.start.get(Calendar.YEAR) : shown.getActualMinimum(FIELDS[index]);
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(builder.start)) {
            calendar.setTime(builder.start.getTime());
        } else if (calendar.after(builder.end)) {
            calendar.setTime(builder.end.getTime());
        }
    }

    @Override
    public void returnData() {
        fill();
        builder.listener.onTimeSelect(shown.getTime(), root);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int contentSize = 18;
        private int titleSize = 18;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int textColorCenter = 0xFF2A2A2A;
        private int titleColor = 0xFF000000;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = 0xFFFFFFFF;
        private Calendar date = Calendar.getInstance();
        private Calendar start = Calendar.getInstance();
        private Calendar end = Calendar.getInstance();
        private String[] labels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            start.set(1900, 0, 1, 0, 0, 0);
            end.set(2100, 11, 31, 23, 59, 59);
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * Ignored here; the library spaces the wheels' items by this factor.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        /** One text colour is all a wheel here has: the centre one. */
        public Builder setTextColorOut(int color) {
            return this;
        }

        /**
         * Ignored here; the library draws the wheels' divider lines in this colour.
         */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        /** The date the wheels start on (kept within the range). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels follow every item here, the centre one included. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
