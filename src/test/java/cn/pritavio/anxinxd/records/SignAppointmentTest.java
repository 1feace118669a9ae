/*
 * Tests booking a signing appointment: choosing a signing point, then a calendar date and a
 * period, and checking what the server stores. It also shows an existing booking and rebooks from
 * it. Orders are created already in the to-book status. Fragments are found in the fragment
 * manager and presenters through reflection, so the test can wait on their loaded lists. Calendar
 * day cells are found by walking the view tree and reading each cell's date.
 */
package cn.pritavio.anxinxd.records;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.presenter.SignPlacePresenter;
import cn.pritavio.anxinxd.mvp.presenter.SignTimePresenter;
import cn.pritavio.anxinxd.mvp.ui.activity.CheckSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreSignActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignPlaceFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignTimeFragment;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import standin.Orders;
import standin.RecordsModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SignAppointmentTest extends RecordsTest {

    private String orderToBook() {
        // Creates an order for the user with amount 12000 and 12 periods, sets it to the to-book
        // status, and returns its order code.
        return Orders.create(user, "12000", "12").status(RecordsModule.TO_BOOK, "待预约面签").orderCode;
    }

    private PreSignActivity openPreSign(Bundle extras) {
        PreSignActivity pre = open("/app/preSign", extras, PreSignActivity.class);
        // Waits until the place presenter holds signing points, so the place picker has rows.
        host.waitFor("signing points", () -> !this.<SignPlacePresenter>presenterOf(fragment(pre, SignPlaceFragment.class)).getList().isEmpty());
        return pre;
    }

    private <T> T presenterOf(Object screen) {
        try {
            // The checked reflection failure is wrapped, so this can be called inside waitFor
            // lambdas.
            return presenter(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <F> F fragment(PreSignActivity pre, Class<F> type) {
        // Returns the first added fragment of the type, or null before it is added; the time-step
        // waits rely on that null.
        for (Object fragment : pre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The calendar's shown days of the month, enabled or not, by date. */
    private static Map<LocalDate, CheckedTextView> days(View view, int month, Map<LocalDate, CheckedTextView> found) throws Exception {
        // Day cells are CheckedTextViews; only visible ones are taken.
        if (view instanceof CheckedTextView && view.getVisibility() == View.VISIBLE) {
            // getDate is looked up on the cell's runtime class and made accessible, since it is
            // read through reflection.
            Method getDate = view.getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            CalendarDay day = (CalendarDay) getDate.invoke(view);
            // The code adds 1 to the day's month before comparing it with the 1-based month, so
            // cells of adjacent months are dropped.
            if (day.getMonth() + 1 == month) {
                found.put(LocalDate.of(day.getYear(), month, day.getDay()), (CheckedTextView) view);
            }
        }
        // Recurses into children of any ViewGroup, filling the same map; callers pass a TreeMap so
        // days come out in date order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days(((ViewGroup) view).getChildAt(i), month, found);
        }
        return found;
    }

    @Test
    public void booksAPlaceAndAnOfferedPeriodWithOtherDaysDisabled() throws Exception {
        String orderCode = orderToBook();
        Bundle extras = new Bundle();
        extras.putString("orderCode", orderCode);
        PreSignActivity pre = openPreSign(extras);
        View next = pre.findViewById(R.id.tv_next);
        // Next stays disabled until a place is chosen.
        assertFalse(next.isEnabled());
        click(pre.findViewById(R.id.ll_select_place));
        pickRow(R.id.rv_single_choice, 0);
        assertEquals("重庆市渝北区金开大道88号(渝北营业部)", text(pre, R.id.tv_place));
        click(next);
        host.waitFor("time step", () -> fragment(pre, SignTimeFragment.class) != null);
        SignTimeFragment time = fragment(pre, SignTimeFragment.class);
        // Dates must be loaded before the calendar's enabled states mean anything.
        host.waitFor("dates", () -> !this.<SignTimePresenter>presenterOf(time).getCalenDayList().isEmpty());
        // Back on the title steps to the place, next comes again to the same time step.
        click(pre.findViewById(R.id.title_left));
        // Going back hides the time fragment instead of removing it, so next shows the same
        // instance again.
        assertTrue(fragment(pre, SignPlaceFragment.class).isVisible() && time.isHidden());
        click(next);
        assertTrue(time.isVisible());

        // Only the point's open days from today on are enabled (渝北营业部 closes on Sundays).
        List<LocalDate> open = new ArrayList<>();
        // Expected open days are the 14 days from today without Sundays; for example, if today is
        // Sunday the first open day is Monday.
        for (LocalDate day = LocalDate.now(); day.isBefore(LocalDate.now().plusDays(14)); day = day.plusDays(1)) {
            if (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                open.add(day);
            }
        }
        LocalDate chosen = open.get(0);
        MaterialCalendarView calendar = pre.findViewById(R.id.calendarView);
        // The earliest open day can fall in the next month, so the calendar moves forward once and
        // is redrawn.
        if (chosen.getMonthValue() != LocalDate.now().getMonthValue()) {
            calendar.goToNext();
            host.step();
        }
        Map<LocalDate, CheckedTextView> shown = days(calendar, chosen.getMonthValue(), new TreeMap<>());
        assertTrue(shown.containsKey(chosen));
        for (Map.Entry<LocalDate, CheckedTextView> day : shown.entrySet()) {
            // Each shown day of that month must be enabled exactly when it is open, so days before
            // today or past the window must be disabled; the date labels a failure.
            assertEquals(day.getKey().toString(), open.contains(day.getKey()), day.getValue().isEnabled());
        }
        click(shown.get(chosen));
        // The booking screen writes the date without zero padding.
        assertEquals(chosen.getYear() + "年" + chosen.getMonthValue() + "月" + chosen.getDayOfMonth() + "日", value(pre, R.id.acv_show_time));
        View book = pre.findViewById(R.id.tv_make_sign);
        // Booking stays disabled until a period is chosen.
        assertFalse(book.isEnabled());

        openDialog(pre.findViewById(R.id.acv_time_quantum), R.id.rv_single_choice);
        // The assertion below expects row 1 of the period list to be the afternoon period.
        pickRow(R.id.rv_single_choice, 1);
        assertEquals("14:00~17:00", value(pre, R.id.acv_time_quantum));
        assertTrue(book.isEnabled());
        click(book);
        host.waitFor("booked", pre::isFinishing);
        assertEquals(RecordsModule.BOOKED, Orders.find(user, orderCode).statusCode);
        JsonObject detail = call("api/sign/signDetail", "{\"orderCode\":\"" + orderCode + "\"}").getAsJsonObject("data");
        // The server's signDate is an ISO date, so it equals LocalDate.toString.
        assertEquals(chosen.toString(), detail.get("signDate").getAsString());
        assertEquals("14:00", detail.get("startTime").getAsString());
    }

    @Test
    public void aDateChangedBeforeBookingBooksAPeriodOfThatDate() throws Exception {
        String orderCode = orderToBook();
        Bundle extras = new Bundle();
        extras.putString("orderCode", orderCode);
        PreSignActivity pre = openPreSign(extras);
        click(pre.findViewById(R.id.ll_select_place));
        pickRow(R.id.rv_single_choice, 0);
        click(pre.findViewById(R.id.tv_next));
        host.waitFor("time step", () -> fragment(pre, SignTimeFragment.class) != null);
        SignTimeFragment time = fragment(pre, SignTimeFragment.class);
        host.waitFor("dates", () -> !this.<SignTimePresenter>presenterOf(time).getCalenDayList().isEmpty());
        // Two open days of one month (渝北营业部 closes on Sundays).
        LocalDate first = LocalDate.now();
        // Moves forward until the day and the next day are both non-Sunday and in the same month;
        // if today is Saturday, Sunday is skipped and Monday with Tuesday is used.
        while (first.getDayOfWeek() == DayOfWeek.SUNDAY || first.plusDays(1).getDayOfWeek() == DayOfWeek.SUNDAY
                || first.getMonth() != first.plusDays(1).getMonth()) {
            first = first.plusDays(1);
        }
        MaterialCalendarView calendar = pre.findViewById(R.id.calendarView);
        if (first.getMonth() != LocalDate.now().getMonth()) {
            calendar.goToNext();
            host.step();
        }
        // For each day, taps its cell, opens the period picker with one tap and picks row 0; the
        // second day's choice must replace the first.
        for (LocalDate day : new LocalDate[]{first, first.plusDays(1)}) {
            click(days(calendar, day.getMonthValue(), new TreeMap<>()).get(day));
            click(pre.findViewById(R.id.acv_time_quantum));
            pickRow(R.id.rv_single_choice, 0);
        }
        click(pre.findViewById(R.id.tv_make_sign));
        host.waitFor("booked", pre::isFinishing);
        JsonObject detail = call("api/sign/signDetail", "{\"orderCode\":\"" + orderCode + "\"}").getAsJsonObject("data");
        // The stored date is the second day, so the period picked for the first date is not kept.
        assertEquals(first.plusDays(1).toString(), detail.get("signDate").getAsString());
    }

    @Test
    public void showsTheBookingAndRebookingFromThereClosesIt() throws Exception {
        String orderCode = orderToBook();
        // Books directly over HTTP: the first date the server offers for point 2, then that date's
        // first period by its id.
        String date = call("api/sign/pointDate", "{\"signingPointId\":2}").getAsJsonArray("data").get(0).getAsJsonObject().get("signDate").getAsString();
        JsonObject period = call("api/sign/poinTime", "{\"signingPointId\":2,\"signDate\":\"" + date + "\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        call("api/sign/makeAppoint", "{\"orderCode\":\"" + orderCode + "\",\"signingPeriodId\":" + period.get("signingPeriodId") + "}");
        Bundle extras = new Bundle();
        extras.putString("orderCode", orderCode);
        CheckSignActivity check = open("/app/checkSign", extras, CheckSignActivity.class);
        // The booking detail loads asynchronously, so this waits for the time text.
        host.waitFor("the booking", () -> !text(check, R.id.tv_sign_time).isEmpty());
        assertEquals("已申请预约！", text(check, R.id.tv_sign_status));
        assertEquals("等待业务员确认", text(check, R.id.tv_sign_confirm));
        LocalDate day = LocalDate.parse(date);
        // The check screen pads month and day to two digits, unlike the booking screen.
        assertEquals(String.format("%d年%02d月%02d日", day.getYear(), day.getMonthValue(), day.getDayOfMonth()), text(check, R.id.tv_sign_date));
        assertEquals("09:30~12:00", text(check, R.id.tv_sign_time));
        assertEquals("北京市朝阳区建国路66号(北京朝阳营业部)", text(check, R.id.tv_sign_place));
        assertEquals("010-85001234", text(check, R.id.tv_bank_phone));

        // Rebooking opens the booking screen already filled with the current booking's place and
        // period.
        click(check.findViewById(R.id.title_right));
        PreSignActivity pre = host.waitFor(PreSignActivity.class);
        assertEquals("北京市朝阳区建国路66号(北京朝阳营业部)", text(pre, R.id.tv_place));
        click(pre.findViewById(R.id.tv_next));
        host.waitFor("time step", () -> fragment(pre, SignTimeFragment.class) != null);
        assertEquals("09:30~12:00", value(pre, R.id.acv_time_quantum));
        click(pre.findViewById(R.id.tv_make_sign));
        // Booking from there finishes both the booking screen and the check screen.
        host.waitFor("both closed", () -> pre.isFinishing() && check.isFinishing());
    }
}
