/*
 * Opens the month-repay screen with three hand-built periods and a payWay other than A01. It
 * checks the totals as passed, that the fixed-amount block is hidden, and that the last row shows
 * its period number, the period count and its amount.
 */
package cn.pritavio.anxinxd.records;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.RepayPlan;
import cn.pritavio.anxinxd.mvp.ui.activity.MonthRepayActivity;

import java.util.ArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MonthRepayTest extends RecordsTest {

    @Test
    public void listsEachPeriodOfAPlanThatIsNotA01() {
        ArrayList<RepayPlan> plans = new ArrayList<>();
        for (String amount : new String[]{"1100.00", "1090.00", "1080.00"}) {
            RepayPlan plan = new RepayPlan();
            // Periods are numbered from the list size, so they get 1, 2 and 3.
            plan.setSterm(String.valueOf(plans.size() + 1));
            plan.setRepayAmount(amount);
            plans.add(plan);
        }
        Bundle extras = new Bundle();
        // The screen receives the totals as strings and shows them unchanged. They agree with the
        // periods: 1100.00 + 1090.00 + 1080.00 = 3270.00.
        extras.putString("totalAmount", "3270.00");
        extras.putString("totalInterest", "270.00");
        // A payWay that is not A01 selects the per-period list instead of the single fixed-amount
        // block.
        extras.putString("payWay", "A02");
        extras.putParcelableArrayList("repayPlans", plans);
        MonthRepayActivity repay = open("/app/monthRepay", extras, MonthRepayActivity.class);

        assertEquals("3270.00", text(repay, R.id.tv_total_amount));
        // The interest value is placed inside fixed surrounding text, not shown alone.
        assertEquals("含总利息月270.00元", text(repay, R.id.tv_total_interest));
        assertEquals(View.GONE, repay.findViewById(R.id.rl_same_interest).getVisibility());
        RecyclerView list = repay.findViewById(R.id.rlv_month_repay);
        // Waiting until position 2 is bound means all three rows are laid out before the last one
        // is read.
        host.waitFor("rows", () -> list.findViewHolderForAdapterPosition(2) != null);
        View last = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("3", ((TextView) last.findViewById(R.id.tv_period_number)).getText().toString());
        // The total-period text carries the number of periods passed, here 3.
        assertEquals("/3期", ((TextView) last.findViewById(R.id.tv_total_period)).getText().toString());
        assertEquals("1080.00", ((TextView) last.findViewById(R.id.tv_amount)).getText().toString());
    }
}
