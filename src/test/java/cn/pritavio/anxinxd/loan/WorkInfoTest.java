/*
 * Covers the work-information form in its employee and self-employed layouts. Each test seeds the
 * user's server data or leaves it empty, opens the form with isEdit and selfEmploy, and fills the
 * remaining fields through the shared tap and pick helpers. It checks that commit is enabled only
 * once every required field holds a value. Committing writes the record and a finished flag into
 * user.data. Leaving with back keeps a draft in AppPreferences, which the next opening combines
 * with what the server holds.
 */
package cn.pritavio.anxinxd.loan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.WorkInfoActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkInfoTest extends LoanTestBase {

    private WorkInfoActivity workInfo(boolean edit, boolean selfEmploy) {
        Bundle extras = new Bundle();
        extras.putBoolean("isEdit", edit);
        extras.putBoolean("selfEmploy", selfEmploy);
        WorkInfoActivity activity = open("/app/workinfo", extras, WorkInfoActivity.class);
        // The two layouts differ, so the test waits for a view only the requested one has: the
        // monthly rent field when self-employed, the current-company row otherwise.
        host.waitFor("the parts", () -> activity.findViewById(selfEmploy ? R.id.cet_compy_month_rent : R.id.alv_this_compy) != null);
        return activity;
    }

    /**
     * Sets a field's text directly, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anEmployeeCompletesTheRecordAndCommitsIt() {
        JsonObject record = workRecord();
        // Without wages and pay day the record is incomplete, so commit starts disabled and needs
        // both.
        record.remove("wages");
        record.remove("payDay");
        user.data.put("workInfo", record);
        WorkInfoActivity activity = workInfo(true, false);
        // The stored workPeriod of 41 months shows as 3 years 5 months (3 × 12 + 5).
        assertEquals("3年5个月", ((TextView) activity.findViewById(R.id.alv_working_time).findViewById(R.id.content_et)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());

        tap(activity, R.id.alv_month_pay);
        // A wage band alone is not enough; the pay day is still empty.
        tapText(dialog(), "8000-12000元");
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        tap(activity, R.id.alv_pay_off_day);
        // Wheel value 9 is stored as pay day "10", as asserted below.
        pick("确定", 9);
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
        tap(activity, R.id.btn_commit);
        host.waitFor("closed", activity::isDestroyed);
        // Commit marks the work step finished and keeps the seeded fields, such as the company
        // name, alongside the two chosen ones.
        assertEquals(true, user.data.get("workFinished"));
        assertEquals("8000-12000元", ((JsonObject) user.data.get("workInfo")).get("wages").getAsString());
        assertEquals("某某科技有限公司", ((JsonObject) user.data.get("workInfo")).get("companyName").getAsString());
        assertEquals("10", ((JsonObject) user.data.get("workInfo")).get("payDay").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theSelfEmployedAlsoNeedTheirBusinessBeforeCommitting() {
        // Self-employed records live under selfWorkInfo. The business figures are not in
        // workRecord, so commit starts disabled.
        user.data.put("selfWorkInfo", workRecord());
        WorkInfoActivity activity = workInfo(true, true);
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());

        tap(activity, R.id.alv_compy_selt_place);
        // The tapped place option is saved as "2", as asserted below.
        tapText(dialog(), "租赁");
        tap(activity, R.id.alv_comy_start_time);
        // Year wheel 24 (2016 − 1992), with month and day at 0, is saved as estDate "2016-01-01".
        pick("确定", 2016 - 1992, 0, 0);
        type(activity, R.id.cet_compy_month_rent, "3000");
        type(activity, R.id.cet_compy_employee_number, "5");
        type(activity, R.id.cet_compy_month_turnover, "80000");
        type(activity, R.id.cet_compy_month_cost, "50000");
        // Four of the five figures are filled; commit still waits for the monthly earning.
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        type(activity, R.id.cet_compy_month_earning, "30000");
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
        tap(activity, R.id.btn_commit);
        // Saving finishes later, so the test waits for the finished flag before reading the saved
        // record.
        host.waitFor("business saved", () -> Boolean.TRUE.equals(user.data.get("selfWorkFinished")));
        JsonObject saved = (JsonObject) user.data.get("selfWorkInfo");
        assertEquals("2", saved.get("place").getAsString());
        assertEquals("2016-01-01", saved.get("estDate").getAsString());
        assertEquals("30000", saved.get("monProfit").getAsString());
    }

    @Test
    public void whatWasFilledInIsKeptWhenLeavingAndShownNextTime() {
        WorkInfoActivity activity = workInfo(false, false);
        type(activity, R.id.cet_compy_name, "草稿公司");
        type(activity, R.id.cet_compy_section, "市场部");
        // Leaving with back instead of commit stores what was typed as a draft in AppPreferences.
        activity.onBackPressed();
        host.waitFor("closed", activity::isDestroyed);
        assertEquals("草稿公司", AppPreferences.shareInstance().getUserWorkInfo().get("companyName").getAsString());

        WorkInfoActivity again = workInfo(false, false);
        assertEquals("草稿公司", ((TextView) again.findViewById(R.id.cet_compy_name)).getText().toString());
        assertEquals("市场部", ((TextView) again.findViewById(R.id.cet_compy_section)).getText().toString());
        // The restored draft is still incomplete, so commit stays disabled.
        assertFalse(again.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void aDraftOfOnlyThePersonPartKeepsTheCompanyFromTheServer() {
        WorkInfoActivity activity = workInfo(false, false);
        type(activity, R.id.cet_compy_section, "市场部");
        activity.onBackPressed();
        host.waitFor("closed", activity::isDestroyed);
        // The server record is seeded after the draft was saved; the draft holds only the
        // department.
        user.data.put("workInfo", workRecord());

        WorkInfoActivity again = workInfo(false, false);
        // The company name comes from the server because the draft left it empty, while the
        // drafted department wins over the server's.
        assertEquals("某某科技有限公司", ((TextView) again.findViewById(R.id.cet_compy_name)).getText().toString());
        assertEquals("市场部", ((TextView) again.findViewById(R.id.cet_compy_section)).getText().toString());
    }
}
