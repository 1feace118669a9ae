/*
 * Opens loan screens by route path with extras in a Robolectric host and checks what they show,
 * return and store. The work tests seed user.data with a record, wait until its company name
 * appears in the form, edit fields, commit, then wait for the screen to be destroyed. They finish
 * by reading the saved JSON back from user.data.
 */
package cn.pritavio.anxinxd.loan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.emu.InfoDataType;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplySuccessActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthFailedActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteWorkActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoanUseActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoanScreensTest extends LoanTestBase {

    @Test
    public void thePurposeListReturnsThePurposeTapped() {
        Bundle extras = new Bundle();
        // The title extra and the text asserted on the title view must match, since the screen
        // shows the title it is given.
        extras.putString("titleName", "借款用途");
        extras.putSerializable("dataSort", InfoDataType.INFO_LOAN_USE);
        LoanUseActivity activity = open("/app/loanUse", extras, LoanUseActivity.class);
        assertEquals("借款用途", ((TextView) activity.findViewById(R.id.custom_title)).getText().toString());
        tapText(activity.findViewById(R.id.rv_loan_use), "教育");
        // shadowOf exposes the result code and intent the activity set before finishing, which the
        // real framework does not expose.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("教育", shadowOf(activity).getResultIntent().getStringExtra("dataInfo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSentAndTheFailedScreensCloseOnTheirButton() {
        ApplySuccessActivity sent = open("/app/applySuccess", new Bundle(), ApplySuccessActivity.class);
        tap(sent, R.id.btn_confirm);
        assertTrue(sent.isFinishing());
        AuthFailedActivity failed = open("/app/authFailed", new Bundle(), AuthFailedActivity.class);
        tap(failed, R.id.btn_reauth);
        assertTrue(failed.isFinishing());
        // Closing the failure screen must also start the real-name check, so the test waits until
        // UserAuthActivity appears among launched screens.
        host.waitFor("the real-name check again", () -> host.launched().contains(UserAuthActivity.class));
    }

    @Test
    public void theWorkCarouselShowsTheStoredRecordAndSavesItsEdits() {
        user.data.put("workInfo", workRecord());
        Bundle extras = new Bundle();
        extras.putSerializable("workType", WorkType.WORK_EMPLOYEE);
        CompleteWorkActivity activity = open("/app/completeWork", extras, CompleteWorkActivity.class);
        // The record arrives asynchronously, so the test polls; the null check covers the moment
        // before the page holding the field exists.
        host.waitFor("the stored record", () -> activity.findViewById(R.id.cet_compy_name) != null
                && ((TextView) activity.findViewById(R.id.cet_compy_name)).getText().toString().equals("某某科技有限公司"));
        ((TextView) activity.findViewById(R.id.cet_compy_name)).setText("新公司");
        // Tapping the company-nature cell opens a choice dialog; choosing "国有企业" there should land
        // in the saved companyProperty.
        tap(activity, R.id.alv_compy_nature);
        tapText(dialog(), "国有企业");
        tap(activity, R.id.btn_commit);
        host.waitFor("closed", activity::isDestroyed);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("新公司", ((JsonObject) user.data.get("workInfo")).get("companyName").getAsString());
        assertEquals("国有企业", ((JsonObject) user.data.get("workInfo")).get("companyProperty").getAsString());
    }

    @Test
    public void theSelfEmployedCarouselShowsTheStoredRecordAndSavesItsEdits() {
        JsonObject record = workRecord();
        // Flat key/value pairs: the loop steps by 2, so business[0] "place" gets business[1] "1",
        // and the 14 entries add 7 properties on top of the company fields from workRecord().
        String[] business = {"place", "1", "estDate", "2015年03月01日", "monRent", "3000", "empNum", "5",
                "monAvgTurnover", "50000", "monProfit", "10000", "costPayment", "40000"};
        for (int i = 0; i < business.length; i += 2) {
            record.addProperty(business[i], business[i + 1]);
        }
        user.data.put("selfWorkInfo", record);
        Bundle extras = new Bundle();
        extras.putSerializable("workType", WorkType.WORK_EMPLOYEER);
        CompleteWorkActivity activity = open("/app/completeWork", extras, CompleteWorkActivity.class);
        host.waitFor("the stored record", () -> activity.findViewById(R.id.cet_compy_name) != null
                && ((TextView) activity.findViewById(R.id.cet_compy_name)).getText().toString().equals("某某科技有限公司"));
        // The banner's first child is the RecyclerView that holds the pages; position 2 is the
        // third page, where the business fields such as monthly rent live.
        RecyclerView pages = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.banner_fg_info)).getChildAt(0);
        pages.scrollToPosition(2);
        host.waitFor("the business page", () -> pages.findViewById(R.id.cet_compy_month_rent) != null);
        assertEquals("3000", ((TextView) pages.findViewById(R.id.cet_compy_month_rent)).getText().toString());
        ((TextView) pages.findViewById(R.id.cet_compy_month_turnover)).setText("60000");
        tap(activity, R.id.btn_commit);
        host.waitFor("closed", activity::isDestroyed);
        JsonObject saved = (JsonObject) user.data.get("selfWorkInfo");
        // The rent was not touched and should survive the round trip as 3000, while turnover was
        // edited from 50000 to 60000.
        assertEquals(3000, saved.get("monRent").getAsInt());
        assertEquals(60000, saved.get("monAvgTurnover").getAsInt());
    }
}
