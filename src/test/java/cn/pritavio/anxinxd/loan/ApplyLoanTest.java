/*
 * Tests the loan form reached from the product list. A chosen product sets the form's limits. The
 * amount, term, purpose and a location fix then create an order, or update the one being edited,
 * and open the completion hub. Location permissions are granted before each test. The fix is
 * handed straight to the listener the screen registered, because no location SDK answers on this
 * host. The tests also cover amount limits, the missing fix, and back navigation from the hub to
 * the form standing under it or to a form that reopens the order.
 */
package cn.pritavio.anxinxd.loan;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyLoanActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;

import com.amap.api.location.AMapLocation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.LoanModule;
import standin.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyLoanTest extends LoanTestBase {

    private ProductSelectActivity products;

    @Before
    public void allowLocation() {
        // With the permissions granted, the form gets as far as requesting a location. It still
        // needs locate() to get a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** On the product list in front, the loan form for the product tapped. */
    private ApplyLoanActivity choose(String product) {
        // The list is kept in a field so the first test can read its product rows after the form
        // has opened.
        products = host.waitFor(ProductSelectActivity.class);
        RecyclerView list = products.findViewById(R.id.rlv_product);
        // The list holds three products once they have loaded.
        host.waitFor("products", () -> list.getChildCount() == 3);
        tapText(list, product);
        return host.waitFor(ApplyLoanActivity.class);
    }

    private static String hint(ApplyLoanActivity activity) {
        return ((TextView) activity.findViewById(R.id.et_loan_number)).getHint().toString();
    }

    private void amount(ApplyLoanActivity activity, String amount) {
        ((TextView) activity.findViewById(R.id.et_loan_number)).setText(amount);
    }

    /** The location SDK's answer, as the host hands it to the listener the screen registered. */
    private void locate(ApplyLoanActivity activity) {
        // The listener exists only once the screen has asked for a location.
        host.waitFor("location request", () -> activity.mLocationListener != null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(29.56);
        fix.setLongitude(106.55);
        activity.mLocationListener.onLocationChanged(fix);
    }

    private void termAndPurpose(ApplyLoanActivity activity, int term) {
        tap(activity, R.id.acv_loan_limit);
        // The term is picked by index, and the same index gives different terms per product. Index
        // 1 gives 12 months for P001 but 6 for P003.
        pick("确定", term);
        tap(activity, R.id.acv_loan_use);
        // The education purpose is saved as loan purpose code "3".
        tapText(dialog(), "教育");
    }

    @Test
    public void aProductChosenTheAmountTermAndPurposeMakeANewOrderAndTheCompletionHubOpens() {
        // Base info is opened first so the test can check that the form's events close it.
        BaseInfoActivity baseInfo = open("/app/baseInfo", new Bundle(), BaseInfoActivity.class);
        open("/app/selectProduct", new Bundle(), ProductSelectActivity.class);
        ApplyLoanActivity activity = choose("安心薪贷");
        // The list gave each product's maximum in 万: 8000 as 0.8万.
        assertTrue(views(products.findViewById(R.id.rlv_product), TextView.class).stream().anyMatch(v -> "0.8万".contentEquals(v.getText())));
        // The hint shows the chosen product's maximum, 150000.
        assertEquals("最高可借150000元", hint(activity));
        amount(activity, "20000");
        termAndPurpose(activity, 1);
        assertEquals("12个月", ((TextView) activity.findViewById(R.id.acv_loan_limit).findViewById(R.id.content_et)).getText().toString());
        locate(activity);
        tap(activity, R.id.tv_next);

        CompleteInfoActivity hub = host.waitFor(CompleteInfoActivity.class);
        Orders.Order order = Orders.latest(user);
        assertEquals(order.orderCode, hub.getIntent().getStringExtra("orderCode"));
        // The typed "20000" is stored with two decimals, "20000.00".
        assertEquals("20000.00", order.orderAmount);
        assertEquals("12", order.term);
        assertEquals("P001", order.productCode);
        assertEquals("3", order.loanPurposeCode);
        // The latitude is the 29.56 that locate() handed to the listener.
        assertEquals("29.56", order.latitude);
        // The product list and the base info closed on the events the form posted.
        assertTrue(baseInfo.isDestroyed());
        assertTrue(products.isDestroyed());
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void theAmountMustBeWithinTheProductsLimitsAndTheLocationKnown() {
        open("/app/selectProduct", new Bundle(), ProductSelectActivity.class);
        ApplyLoanActivity activity = choose("安心薪贷");
        // The term and purpose are set first, so only the amount and the location can stop the
        // form.
        termAndPurpose(activity, 0);
        amount(activity, "1000");
        tap(activity, R.id.tv_next);
        // 1000 is below the 5000 minimum.
        waitForMessage("借款金额不少于5000元哦");
        amount(activity, "200000");
        tap(activity, R.id.tv_next);
        // 200000 is above the 150000 maximum.
        waitForMessage("借款金额不大于150000元哦");
        // The location SDK gives no fix on this host, so the form stops here.
        amount(activity, "150000");
        tap(activity, R.id.tv_next);
        waitForMessage("请先开启定位权限哦！");
        // None of the refusals created an order.
        assertTrue(Orders.list(user).isEmpty());
    }

    @Test
    public void theHubsBackBringsBackTheFormStandingUnderItWithTheProductItHeld() {
        Orders.Order order = LoanModule.newOrder(user, "P001", "20000.00", "12", "3");
        Bundle extras = new Bundle();
        // isEdit and orderCode make the product list and the hub work on the existing order.
        extras.putBoolean("isEdit", true);
        extras.putString("orderCode", order.orderCode);
        open("/app/selectProduct", extras, ProductSelectActivity.class);
        ApplyLoanActivity form = choose("安心小额贷");
        // The form's limits change to the second product's maximum of 8000 once it has loaded
        // them.
        host.waitFor("the other product's limits", () -> hint(form).equals("最高可借8000元"));
        amount(form, "6000");
        open("/app/completeInfo", extras, CompleteInfoActivity.class).onBackPressed();

        // The same instance comes back, which shows the host resumed the form standing under the
        // hub instead of starting a new one.
        assertSame(form, host.waitFor(ApplyLoanActivity.class));
        // Loading the order detail shows a dialog, and the checks wait for it to close.
        host.waitFor("order detail", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The order still names its first product; the form keeps the one chosen and the amount typed.
        assertEquals("最高可借8000元", hint(form));
        assertEquals("6000", ((TextView) form.findViewById(R.id.et_loan_number)).getText().toString());
    }

    @Test
    public void anOrderSentBackFromTheHubCanMoveToAnotherProductAndIsUpdated() {
        Orders.Order order = LoanModule.newOrder(user, "P001", "20000.00", "12", "3");
        Bundle extras = new Bundle();
        extras.putString("orderCode", order.orderCode);
        // Without isEdit, back from the hub opens a form on the order.
        open("/app/completeInfo", extras, CompleteInfoActivity.class).onBackPressed();
        ApplyLoanActivity edit = host.waitFor(ApplyLoanActivity.class);
        // The form shows the stored amount, "20000.00".
        host.waitFor("order shown", () -> "20000.00".equals(((TextView) edit.findViewById(R.id.et_loan_number)).getText().toString()));
        assertEquals("教育", ((TextView) edit.findViewById(R.id.acv_loan_use).findViewById(R.id.content_et)).getText().toString());

        // Back from that form leads to the product list, where choose() waits.
        edit.onBackPressed();
        ApplyLoanActivity activity = choose("安心小额贷");
        host.waitFor("the other product's limits", () -> hint(activity).equals("最高可借8000元"));
        amount(activity, "6000");
        termAndPurpose(activity, 1);
        locate(activity);
        tap(activity, R.id.tv_next);
        host.waitFor(CompleteInfoActivity.class);
        // There is still one order: moving to another product updated it in place.
        assertEquals(1, Orders.list(user).size());
        assertEquals("P003", order.productCode);
        assertEquals("6000.00", order.orderAmount);
        assertEquals("6", order.term);
    }
}
