/*
 * Tests the signing screen for an order in the to-sign status, with one card bound beforehand
 * through bindCard. The agreements open only once both the gathering and the repayment card are
 * chosen. Confirm enables only with both cards and the consent box checked. The test also opens
 * the agreement page and the repayment plan, and checks that confirm leads to the authentication
 * screen with the order code.
 */
package cn.pritavio.anxinxd.records;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthenticationActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MakeSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MonthRepayActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;

import org.junit.Test;

import standin.Orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SigningTest extends RecordsTest {

    /** Picks the only card on the card list opened from the cell, in select mode. */
    private void pickCard(MakeSignActivity sign, int cell) {
        click(sign.findViewById(cell));
        MineBankActivity mine = host.waitFor(MineBankActivity.class);
        RecyclerView list = mine.findViewById(R.id.xrlv_mine_bank);
        host.waitFor("card", () -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        returnResult(mine, sign);
    }

    @Test
    public void signsWithBothCardsPickedAndConsentShowingThePlanAndTheAgreements() throws Exception {
        // An order for 12000 over 12 periods is created already in the to-sign status.
        String orderCode = Orders.create(user, "12000", "12").status(Orders.TO_SIGN, "待签约").orderCode;
        // Bound over HTTP so the card list opened from either cell has one row.
        bindCard("6217000012345678");
        AppPreferences.shareInstance().setOrgCodeString("8100");
        Bundle extras = new Bundle();
        extras.putString("orderCode", orderCode);
        MakeSignActivity sign = open("/app/toAuthIdentity", extras, MakeSignActivity.class);
        // The sign info loads asynchronously; the amount cell is empty until it arrives.
        host.waitFor("sign info", () -> !value(sign, R.id.acv_contract_amount).isEmpty());
        assertEquals("12000.00元", value(sign, R.id.acv_contract_amount));
        assertEquals("12期", value(sign, R.id.acv_period));
        assertEquals("等额本息", value(sign, R.id.acv_repay_plan));

        // The agreements need both cards; confirm needs both cards and the consent.
        View confirm = sign.findViewById(R.id.tv_confirm);
        click(sign.findViewById(R.id.tv_contract));
        // With no cards chosen, tapping the agreements leaves the signing screen on top.
        assertSame(sign, host.current());
        pickCard(sign, R.id.acv_gather_bank);
        // The cell shows the bank name and the card number separated by a space.
        assertEquals("中国银行 6217000012345678", value(sign, R.id.acv_gather_bank));
        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(true);
        // Consent with only one card still keeps confirm disabled.
        assertFalse(confirm.isEnabled());
        pickCard(sign, R.id.acv_repay_bank);
        assertTrue(confirm.isEnabled());
        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(false);
        assertFalse(confirm.isEnabled());

        click(sign.findViewById(R.id.tv_contract));
        UserAgreeActivity agreement = host.waitFor(UserAgreeActivity.class);
        // The agreement URL starts with the server's base URL, and more may follow it.
        assertTrue(agreement.getIntent().getStringExtra("htmlUrl").startsWith(server.baseUrl() + "agree/contract.html"));
        agreement.finish();
        host.waitFor(MakeSignActivity.class);

        // The server's plan is A01: one fixed monthly amount.
        click(sign.findViewById(R.id.acv_repay_plan));
        MonthRepayActivity plan = host.waitFor(MonthRepayActivity.class);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.rl_same_interest).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.rlv_month_repay).getVisibility());
        // For A01 the screen shows one monthly amount; its total is 1066.19 × 12 = 12794.28, and
        // the interest is 12794.28 − 12000 = 794.28.
        assertEquals("1066.19", text(plan, R.id.tv_repay_amount));
        assertEquals("12794.28", text(plan, R.id.tv_total_amount));
        assertEquals("含总利息月794.28元", text(plan, R.id.tv_total_interest));
        plan.finish();
        host.waitFor(MakeSignActivity.class);

        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(true);
        // Confirm opens the authentication screen and passes the order code on.
        click(confirm);
        AuthenticationActivity code = host.waitFor(AuthenticationActivity.class);
        assertEquals(orderCode, code.getIntent().getStringExtra("orderCode"));
    }
}
