/*
 * Builds styled wheel pickers for dates, and for one or two independent columns of options. Each
 * method returns the built picker without showing it; the caller shows it and keeps the reference
 * so it can dismiss it. T is only the element type of the option lists. The class holds no state,
 * so one instance can build any number of pickers.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择器的统一样式: 日期选择, 单列选择, 年月两列选择. The option pickers use the custom title bar
 * pickerview_custom_options, whose confirm button calls PickThreeOptionListener.onConfirm; the
 * caller then dismisses and calls returnData, which reaches onPickThree.
 */
public class OptionViewUtils<T> {

    /**
     * Called from selectTime's callback with the date the user confirmed.
     */
    public interface PickTimeListener {
        void onPickTime(Date date);
    }

    /**
     * onPickThree receives the index of each column, counting from 0, in column order.
     */
    public interface PickThreeOptionListener {
        void onPickThree(int option1, int option2, int option3);

        void onConfirm();
    }

    /**
     * 年月日选择, between startDate and endDate, opening on endDate.
     */
    public TimePickerView selectTime(Context context, String title, Calendar startDate, Calendar endDate, PickTimeListener listener) {
        // The type array turns on only year, month and day, so hours, minutes and seconds are
        // hidden. setDate opens the wheels on endDate, and setRangDate stops scrolling outside
        // startDate to endDate.
        return new TimePickerView.Builder(context, (date, v) -> listener.onPickTime(date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(title)
                .setTitleColor(0xFF232323)
                .setSubmitColor(0xFF15C182)
                .setCancelColor(0xFF999999)
                .setTextColorCenter(0xFF15C182)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .build();
    }

    /**
     * 单列选择
     */
    public OptionsPickerView showOneOption(Context context, List<? extends T> items, String title, PickThreeOptionListener listener) {
        // Options go onto the built view, so build comes first. Each item becomes one row of a
        // single column.
        OptionsPickerView pickerView = builder(context, title, listener).build();
        pickerView.setPicker(items);
        return pickerView;
    }

    /**
     * 年和月两列选择
     */
    public OptionsPickerView showYearAndMonth(Context context, List<? extends T> years, List<? extends T> months, String title, PickThreeOptionListener listener) {
        // The labels sit after the values, so a value in the second column reads as a count of
        // months rather than a calendar month.
        OptionsPickerView pickerView = builder(context, title, listener)
                .setLabels("年", "个月", null)
                .build();
        // A null third list leaves only two columns. setNPicker is needed because
        // setLinkage(false) makes each column independent of the others.
        pickerView.setNPicker(years, months, null);
        return pickerView;
    }

    private OptionsPickerView.Builder builder(Context context, String title, PickThreeOptionListener listener) {
        // The selection callback forwards the three indexes to onPickThree. setSelectOptions(0, 0,
        // 0) opens every column on its first row. setOutSideCancelable lets a tap outside close
        // the picker, and isDialog shows it as a dialog.
        return new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> listener.onPickThree(options1, options2, options3))
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    ((TextView) v.findViewById(R.id.tv_dialog_title)).setText(title);
                    ((Button) v.findViewById(R.id.btn_dialog_confirm)).setOnClickListener(view -> listener.onConfirm());
                })
                .setTextColorCenter(0xFF15C182)
                .setBgColor(0xFFEFFFF9)
                .setContentTextSize(18)
                .setLinkage(false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(true);
    }
}
