/*
 * Greys out every calendar day that is not in the given list. MaterialCalendarView asks
 * shouldDecorate about each day and applies the span from decorate to the days it approves.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.decorators;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;
import java.util.List;

public class CusDayDecorator implements DayViewDecorator {

    private List<CalendarDay> dateList;

    private CalendarDay date;

    public CusDayDecorator(List<CalendarDay> dateList) {
        this.dateList = dateList;
        date = CalendarDay.today();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // List.contains compares with CalendarDay equality, so any day absent from dateList is
        // greyed. If the list is empty, every day is greyed.
        boolean flag = dateList.contains(day);
        return !flag;
    }

    @Override
    public void decorate(DayViewFacade view) {

        view.addSpan(new ForegroundColorSpan(Color.rgb(153, 153, 153)));
    }

    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}
