/*
 * Drives the loan-completion hub, which gathers the state of every application step for one order
 * and enables submit only when all are done. The @Before builds an order in the user's server data
 * with identity and contacts finished and only the required folders uploaded. Each test opens the
 * hub through hub(), which blocks until every step's answer has been drawn. The tests then change
 * a single input (the work record, a folder's status, the org code) and check the submit and
 * authorisation buttons, following the hub into step screens and back through returnResult. An
 * EventBus subscriber records every order update the hub posts.
 */
package cn.pritavio.anxinxd.loan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplySuccessActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteIdentityActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CreditAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.WorkInfoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import standin.LoanModule;
import standin.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CompleteInfoTest extends LoanTestBase {
    /**
     * Every UpdateOrderTag posted with the "UpdateOrder" tag during the test; the submit test
     * expects exactly one.
     */
    private final List<Object> updates = new ArrayList<>();
    private Orders.Order order;

    @Subscriber(tag = "UpdateOrder")
    public void onUpdate(UpdateOrderTag tag) {
        updates.add(tag);
    }

    /** An order whose steps are all done but the work info, and whose required folders are uploaded. */
    @Before
    public void order() {
        // Registers this test so onUpdate receives the hub's posts. JUnit runs the base class's
        // logIn first, so user is already set when the order is built.
        EventBus.getDefault().register(this);
        order = LoanModule.newOrder(user, "P001", "20000.00", "12", "3");
        user.data.put("idInfoFinished", true);
        // The hub is expected to show the contact step as done with these three entries, which
        // hub() waits for.
        for (int i = 0; i < 3; i++) {
            order.contacts.add(Collections.singletonMap("name", "联系人" + i));
        }
        for (Map<String, Object> folder : order.folders) {
            // Marks as uploaded (1) exactly the folders whose isRequired equals that code, and all
            // others as not uploaded (0). By default, then, every required upload is complete.
            folder.put("completeStatus", "D00001".equals(folder.get("isRequired")) ? 1 : 0);
        }
    }

    /**
     * Opens the hub for this order by route, passing orderCode as the extra it reads.
     */
    private CompleteInfoActivity hub() {
        Bundle extras = new Bundle();
        extras.putString("orderCode", order.orderCode);
        CompleteInfoActivity activity = open("/app/completeInfo", extras, CompleteInfoActivity.class);
        RecyclerView folders = activity.findViewById(R.id.rlv_up_info);
        // Waits for three folder rows, a non-empty authorisation label, and identity and contacts
        // shown as done. The work cell must show done only when workFinished is set. Without this
        // wait, the assertions could read a half-loaded screen.
        host.waitFor("every step's answer", () -> folders.getChildCount() == 3
                && !((TextView) activity.findViewById(R.id.btn_go_auth)).getText().toString().isEmpty()
                && value(activity.findViewById(R.id.alv_id)).equals("已完成") && value(activity.findViewById(R.id.alv_contact)).equals("已完成")
                && (!user.data.containsKey("workFinished") || value(activity.findViewById(R.id.alv_work)).equals("已完成")));
        return activity;
    }

    /**
     * Reads the right-hand text of one of the hub's labelled rows.
     */
    private static String value(View cell) {
        return ((TextView) cell.findViewById(R.id.content_et)).getText().toString();
    }

    @Test
    public void theWorkStepDoneLastEnablesSubmitAndTheOrderGoesToReview() {
        // The stored record lets the work step open prefilled, but workFinished is not set, so
        // work is the only step left.
        user.data.put("workInfo", workRecord());
        CompleteInfoActivity activity = hub();
        assertEquals("已授权", ((TextView) activity.findViewById(R.id.btn_go_auth)).getText().toString());
        // Submit stays off while the work step is not done.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());

        tap(activity, R.id.alv_work);
        WorkInfoActivity work = host.waitFor(WorkInfoActivity.class);
        // The hub opens the employee form (selfEmploy false), which is why the record was seeded
        // under workInfo.
        assertFalse(work.getIntent().getBooleanExtra("selfEmploy", true));
        host.waitFor("work info shown", () -> work.findViewById(R.id.btn_commit).isEnabled());
        tap(work, R.id.btn_commit);
        // Hands the committed work screen's result back so the hub redraws the work cell.
        returnResult(activity, work);
        assertEquals("已完成", value(activity.findViewById(R.id.alv_work)));
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());

        tap(activity, R.id.btn_submit);
        host.waitFor(ApplySuccessActivity.class);
        // Submitting sets the order to SUBMITTED, posts one order update, opens the success screen
        // and closes the hub.
        assertEquals(Orders.SUBMITTED, order.statusCode);
        assertEquals(1, updates.size());
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void submitWaitsForEveryRequiredFolderUploadedAndTheCreditAuthorisation() {
        // With workFinished set as well, every step is done, so submit starts enabled.
        user.data.put("workFinished", true);
        CompleteInfoActivity activity = hub();
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        close(activity);

        // Takes the first folder back to not uploaded; the next hub shows the "去完成" hint and keeps
        // submit off.
        order.folders.get(0).put("completeStatus", 0);
        activity = hub();
        assertEquals("去完成", ((TextView) ((RecyclerView) activity.findViewById(R.id.rlv_up_info)).getChildAt(0)
                .findViewById(R.id.content_et)).getHint().toString());
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        tapText(activity.findViewById(R.id.rlv_up_info), "收入证明");
        UpMixedInfoActivity upload = host.waitFor(UpMixedInfoActivity.class);
        assertEquals("R01", upload.getIntent().getStringExtra("resCode"));
        assertEquals(order.orderCode, upload.getIntent().getStringExtra("orderCode"));
        // The OK result alone enables submit again; completeStatus is still 0 in the order data at
        // this point.
        upload.setResult(Activity.RESULT_OK);
        upload.finish();
        returnResult(activity, upload);
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        close(activity);

        // Restores the upload, so only the authorisation can keep submit off.
        order.folders.get(0).put("completeStatus", 1);
        // An org other than the CQ one needs the credit authorisation (the app keeps the org it was told).
        AppPreferences.shareInstance().setOrgCodeString("8200");
        activity = hub();
        // With this org, the authorisation button asks for action and keeps submit off even though
        // every step is done.
        assertEquals("去授权", ((TextView) activity.findViewById(R.id.btn_go_auth)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_go_auth).isEnabled());
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        tap(activity, R.id.btn_go_auth);
        // Finishing the authorisation screen returns to the hub, whose identity row then opens the
        // identity screen.
        host.waitFor(CreditAuthActivity.class).finish();
        host.waitFor(CompleteInfoActivity.class);
        tap(activity, R.id.alv_id);
        host.waitFor(CompleteIdentityActivity.class);
    }
}
