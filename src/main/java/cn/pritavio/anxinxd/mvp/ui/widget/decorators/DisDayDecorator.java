/*
 * Decorates every calendar day before today: such days get a colour span and are disabled, so they
 * cannot be selected.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.decorators;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Greys and disables every day before today.
 */
public class DisDayDecorator implements DayViewDecorator {

    /**
     * This is fixed when the decorator is built. A decorator kept past midnight still compares
     * against the earlier day.
     */
    private CalendarDay today = CalendarDay.today();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.isBefore(today);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.rgb(153, 153, 153)));
        // Disabling applies to every day that shouldDecorate accepts, so today and later days stay
        // selectable.
        view.setDaysDisabled(true);
    }
}
