/*
 * Puts a bold span on a single calendar day. The day is held as a CalendarDay converted from a
 * Date, and the constructor or setDate can replace it.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.decorators;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * Marks the one chosen day in bold; setDate moves the mark, then the calendar must invalidate its
 * decorators.
 */
public class OneDayDecorator implements DayViewDecorator {

    private CalendarDay date;

    public OneDayDecorator(Date date) {
        // The Date is converted once here, so each shouldDecorate call compares CalendarDay values
        // with equals.
        this.date = CalendarDay.from(date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // While date holds null, no day is marked.
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Only the stored day changes here. Days the calendar has already decorated keep their spans
     * until it asks the decorator again.
     */
    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}
