/*
 * Disables and darkens calendar days that cannot be picked; a day can be picked if it is on or
 * after the reference date and is present in dateList. The reference date starts as today and
 * setDate moves it.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.decorators;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;
import java.util.List;

public class DisCusDayDecorator implements DayViewDecorator {

    private List<CalendarDay> dateList;

    private CalendarDay date;

    public DisCusDayDecorator(List<CalendarDay> dateList) {
        this.dateList = dateList;
        date = CalendarDay.today();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Example: with date set to today, a listed day from yesterday fails !isBefore, so flag is
        // false and that day is disabled. A null date disables nothing.
        boolean flag = date != null && !day.isBefore(date) && dateList.contains(day);
        return date != null && !flag;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.rgb(51, 51, 51)));
        view.setDaysDisabled(true);
    }

    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}
