/*
 * Tests the base info form. fill() opens it, waits for the org code, then enters a company name
 * and picks a nature and a date. Which agreements show and which screen comes after submitting
 * depend on the user's org. The default org goes on to credit authorisation, while a salesman's
 * other org with szAuth set goes to the product list. The tests also check that the consent
 * checkbox gates submit and what the server saves under "baseInfo".
 */
package cn.pritavio.anxinxd.loan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CreditAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import standin.SalesModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseInfoTest extends LoanTestBase {

    private BaseInfoActivity fill(String company) {
        BaseInfoActivity activity = open("/app/baseInfo", new Bundle(), BaseInfoActivity.class);
        // The org code decides which agreements the form shows, so nothing is entered until the
        // form has it.
        host.waitFor("org code", () -> AppPreferences.shareInstance().getOrgCodeString() != null);
        ((TextView) activity.findViewById(R.id.cet_compy_name)).setText(company);
        tap(activity, R.id.acv_compy_nature);
        tapText(dialog(), "民营企业");
        tap(activity, R.id.acv_compy_time);
        // The picker columns are indexes. 26 + 1992 gives 2018, month index 2 gives March and day
        // index 4 gives the 5th, as the next test's date assertion shows.
        pick("确定", 2018 - 1992, 2, 4);
        return activity;
    }

    private static String value(Activity activity, int id) {
        // The picked value sits in the content_et view inside each compound row.
        return ((TextView) activity.findViewById(id).findViewById(R.id.content_et)).getText().toString();
    }

    @Test
    public void anEmployeeOfTheCqOrgAgreesAndSavesTheEmployerThenGoesOnToCreditAuthorisation() {
        BaseInfoActivity activity = fill("重庆某某科技有限公司");
        assertEquals("《个人信息授权书》", ((TextView) activity.findViewById(R.id.tv_personal_auth)).getText().toString());
        // The default org shows only the personal information agreement.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_credit_auth).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pengyuan_agree).getVisibility());
        assertEquals("2018年03月05日", value(activity, R.id.acv_compy_time));

        // Consent is needed to go on.
        tap(activity, R.id.cb_agree);
        // Consent starts checked, so the first tap unchecks it and disables submit.
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        tap(activity, R.id.cb_agree);
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        tap(activity, R.id.tv_submit);
        // Submitting sends the form to the server, and the test waits until the user's data holds
        // it.
        host.waitFor("base info saved", () -> user.data.containsKey("baseInfo"));
        JsonObject saved = (JsonObject) user.data.get("baseInfo");
        assertEquals("重庆某某科技有限公司", saved.get("companyName").getAsString());
        // The nature picked is saved as code "5" and the date as 2018-03-05.
        assertEquals("5", saved.get("companyProperty").getAsString());
        assertEquals("2018-03-05", saved.get("date").getAsString());
        // Employee is the default work type, saved as "0".
        assertEquals("0", saved.get("workType").getAsString());
        host.waitFor(CreditAuthActivity.class);
    }

    @Test
    public void anotherOrgShowsThreeAgreementsAndOnceAuthorisedAnEmployerGoesOnToTheProducts() throws Exception {
        // The user's org is his salesman's: this one's is 8200 (sales.json).
        SalesModule.bind(user, "YW0002");
        // With szAuth set, this user goes to the product list after submitting instead of to
        // credit authorisation.
        user.data.put("szAuth", true);
        BaseInfoActivity activity = fill("某某商行");
        assertEquals("《个人信息使用授权书》", ((TextView) activity.findViewById(R.id.tv_personal_auth)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_pengyuan_agree).getVisibility());

        tap(activity, R.id.tv_credit_auth);
        UserAgreeActivity agreement = host.waitFor(UserAgreeActivity.class);
        assertEquals("征信授权书", agreement.getIntent().getStringExtra("title"));
        // The credit agreement's page carries this org's code, 8200.
        assertTrue(agreement.getIntent().getStringExtra("htmlUrl").endsWith("agree/credit.html?orgCode=8200"));
        // Finishing the agreement lets the host's step destroy it and bring base info back to the
        // front.
        agreement.finish();
        host.waitFor(BaseInfoActivity.class);

        tap(activity, R.id.rbt_employer);
        // Choosing employer relabels the date row to a founding date.
        assertEquals("成立时间", ((TextView) activity.findViewById(R.id.acv_compy_time).findViewById(R.id.title_tv)).getText().toString());
        tap(activity, R.id.tv_submit);
        host.waitFor(ProductSelectActivity.class);
        // The employer work type is saved as "1".
        assertEquals("1", ((JsonObject) user.data.get("baseInfo")).get("workType").getAsString());
    }
}
