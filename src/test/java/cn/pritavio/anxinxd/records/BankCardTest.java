/*
 * Drives the bank-card screens against the test server. The first test starts from an empty card
 * list, fills the add form through its pickers and field checks, gets past the SMS-code screen and
 * checks that the list reloads with the new card. The second test sets up the pre-bind step over
 * HTTP and exercises only the SMS screen's resend and confirm. Screens are linked by click,
 * host.waitFor and returnResult. Codes are always read from the server under the phone's key,
 * never guessed.
 */
package cn.pritavio.anxinxd.records;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankSmsActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.RecordsModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends RecordsTest {

    @Test
    public void addsACardThroughTheSmsCheckAndTheEmptyListReloadsWithIt() {
        // Waits until AXUserServer has the province list, so the area picker opened later has rows
        // to show.
        host.waitFor("area tree", () -> !AXUserServer.getInstance().getProvinceList().isEmpty());
        MineBankActivity mine = open("/app/mineBank", new Bundle(), MineBankActivity.class);
        // The empty view must show first, so the final checks prove the list switched from no
        // cards to one.
        host.waitFor("no cards", () -> mine.findViewById(R.id.ll_bank_empty).getVisibility() == View.VISIBLE);

        click(mine.findViewById(R.id.title_right));
        AddBankActivity add = host.waitFor(AddBankActivity.class);
        View next = add.findViewById(R.id.tv_next);
        // The bank cell is tapped again and again until the single-choice list is in a showing
        // dialog, because the bank list may still be loading.
        openDialog(add.findViewById(R.id.acv_bank), R.id.rv_single_choice);
        // The assertion below expects row 2 of the bank list to be this bank.
        pickRow(R.id.rv_single_choice, 2);
        assertEquals("中国银行", value(add, R.id.acv_bank));
        ((EditText) add.findViewById(R.id.et_bank_no)).setText("12345678");
        ((EditText) add.findViewById(R.id.et_phone)).setText("23800138000");
        openDialog(add.findViewById(R.id.acv_area), R.id.rlv_province);
        // The area dialog keeps one list: the first pick at row 0 chooses a province and the
        // second at row 0 a city, giving the joined value asserted below.
        pickRow(R.id.rlv_province, 0);
        pickRow(R.id.rlv_province, 0);
        assertEquals("北京北京", value(add, R.id.acv_area));
        // Enabled only with a card number longer than 8 and a phone of exactly 11 characters.
        assertFalse(next.isEnabled());
        ((EditText) add.findViewById(R.id.et_bank_no)).setText("6217000012345678");
        // With 16 digits the card number passes the length rule, and the phone already has 11
        // characters, so next enables.
        assertTrue(next.isEnabled());
        ((EditText) add.findViewById(R.id.et_phone)).setText("1380013800");
        // Ten characters break the exactly-11 rule.
        assertFalse(next.isEnabled());
        ((EditText) add.findViewById(R.id.et_phone)).setText("23800138000");
        // Eleven characters enable the button, yet the click is rejected with a snackbar message,
        // so the phone's form is checked on click and not by the enabling rule.
        click(next);
        waitForMessage(add, "请输入正确的手机号！");
        ((EditText) add.findViewById(R.id.et_phone)).setText(PHONE);
        click(next);

        AddBankSmsActivity sms = host.waitFor(AddBankSmsActivity.class);
        View confirm = sms.findViewById(R.id.tv_confirm);
        EditText code = sms.findViewById(R.id.et_sms_code);
        code.setText("12345");
        // Five digits keep confirm disabled; the six-digit codes below enable it.
        assertFalse(confirm.isEnabled());
        String sent = server.code(RecordsModule.smsKey(PHONE));
        // Chooses a six-digit code that differs from the one sent, so confirm enables but the
        // server rejects the code.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue(confirm.isEnabled());
        click(confirm);
        waitForMessage(sms, "验证码错误");
        code.setText(sent);
        click(confirm);
        // Results go back innermost first: the SMS screen's to the add screen, then the add
        // screen's to the card list, which then reloads.
        returnResult(sms, add);
        returnResult(add, mine);

        RecyclerView list = mine.findViewById(R.id.xrlv_mine_bank);
        // Both the item count and the visibility are awaited because the reload is asynchronous.
        host.waitFor("the new card", () -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.ll_bank_empty).getVisibility());
        assertEquals("6217000012345678", cardShown(list));
    }

    /**
     * Waits for row 0 to be bound, checks its bank name, and returns the card-number text so the
     * caller can compare the full number.
     */
    private String cardShown(RecyclerView list) {
        host.waitFor("card row", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("中国银行", ((android.widget.TextView) row.findViewById(R.id.tv_bank_name)).getText().toString());
        return ((android.widget.TextView) row.findViewById(R.id.tv_bank_card)).getText().toString();
    }

    @Test
    public void resendAsksTheServerAgainThenCountsDownAndTheNewCodeConfirms() throws Exception {
        // Builds the request that the add screen would hand on, through Gson, so that its fields
        // match BankPreReq.
        BankPreReq req = new Gson().fromJson("{\"bankCardNo\":\"6217000012345678\",\"bankCode\":\"BOC\",\"phone\":\"" + PHONE
                + "\",\"provCode\":\"500000\",\"cityCode\":\"500100\"}", BankPreReq.class);
        // Calling preTieBank directly makes the server send a first code and return the data the
        // SMS screen takes as its bankPreRes extra.
        JsonObject res = call("api/bank/preTieBank", new Gson().toJson(req)).getAsJsonObject("data");
        Bundle extras = new Bundle();
        extras.putParcelable("bankPreReq", req);
        extras.putParcelable("bankPreRes", new Gson().fromJson(res, BankPreRes.class));
        extras.putString("phone", PHONE);
        AddBankSmsActivity sms = open("/app/bankSms", extras, AddBankSmsActivity.class);

        click(sms.findViewById(R.id.tv_send_code));
        // While the countdown runs, the button text ends in "s" and the button stays disabled.
        host.waitFor("countdown", () -> text(sms, R.id.tv_send_code).endsWith("s"));
        assertFalse(sms.findViewById(R.id.tv_send_code).isEnabled());
        // The code is read after the resend, so it is the latest one for this phone; a confirm
        // with it proves the resend asked the server again.
        String second = server.code(RecordsModule.smsKey(PHONE));
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(second);
        click(sms.findViewById(R.id.tv_confirm));
        host.waitFor("confirmed", sms::isFinishing);
        // On success the screen finishes with tieSuccess set to true. The card list queried over
        // HTTP then shows the card stored on the server.
        assertTrue(shadowOf(sms).getResultIntent().getBooleanExtra("tieSuccess", false));
        assertEquals("6217000012345678", new Gson().fromJson(call("api/bank/queryBankList", "{}").getAsJsonArray("data").get(0),
                BankInfo.class).getBankCardNbr());
    }
}
