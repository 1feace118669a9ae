/*
 * Fills the residence form for a logged-in user and checks what it saves and when commit is
 * enabled. Setup waits for the province list and the dictionaries the choice dialogs list. The
 * helpers open a cell's dialog, find a row by its exact text, step through the three-level area
 * picker and set the two wheels of the living-time picker. The tests save a full form, follow how
 * the housing type shows, relabels or hides a required description row, and load a saved record
 * back into the form.
 */
package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteIdentityActivity;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IdentityTest extends AppTest {
    private StandInServer.User user;
    /**
     * The form opened by the current test; every helper acts on it.
     */
    private CompleteIdentityActivity screen;

    @Before
    public void dictionaries() throws Exception {
        user = loggedIn("13812345678", "secret1");
        AXUserServer userServer = AXUserServer.getInstance();
        // The choice dialogs and the area picker list these entries, so they must be loaded before
        // any dialog is opened.
        host.waitFor("dictionaries and areas", () -> !userServer.getProvinceList().isEmpty()
                && userServer.getMetaData(AXMetaDataKey.EDUCATION_LEVEL) != null
                && userServer.getMetaData(AXMetaDataKey.MARRY_STATUS) != null
                && userServer.getMetaData(AXMetaDataKey.ADDRESS_USER_CENTER) != null);
    }

    private void open(boolean isFinish) {
        // With isFinish true the screen fills itself from the saved record, as the last test
        // shows. workType "1" comes back in the saved record.
        ARouter.getInstance().build("/app/completeIdentity").withBoolean("isFinish", isFinish).withString("workType", "1").navigation();
        screen = host.waitFor(CompleteIdentityActivity.class);
    }

    private boolean canCommit() {
        return screen.findViewById(R.id.btn_commit).isEnabled();
    }

    private String value(int cell) {
        return ((AppListCellView) screen.findViewById(cell)).getValue();
    }

    private Dialog openDialog(int cell) {
        assertTrue(screen.findViewById(cell).performClick());
        host.step();
        return ShadowDialog.getLatestDialog();
    }

    /** The row of the dialog's list whose text (or whose text child's) is the name, once shown. */
    private View row(Dialog dialog, int list, String name) {
        // Polls until a row holds a TextView whose text is exactly the name. findViewsWithText
        // matches any text that contains the name, ignoring case, so the exact comparison keeps 重庆
        // from matching a longer name. Each poll starts over and returns at the first match, so
        // found gets one entry only.
        RecyclerView rows = dialog.findViewById(list);
        List<View> found = new ArrayList<>();
        host.waitFor(name, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ArrayList<View> texts = new ArrayList<>();
                rows.getChildAt(i).findViewsWithText(texts, name, View.FIND_VIEWS_WITH_TEXT);
                for (View text : texts) {
                    if (name.contentEquals(((TextView) text).getText())) {
                        found.add(rows.getChildAt(i));
                        return true;
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }

    private void choose(int cell, String name) {
        assertTrue(row(openDialog(cell), R.id.rv_single_choice, name).performClick());
        host.step();
    }

    /**
     * All clicks go to the same dialog list, one level after another: province, then city, then
     * district.
     */
    private void area(String... names) {
        Dialog dialog = openDialog(R.id.acv_live_area);
        for (String name : names) {
            assertTrue(row(dialog, R.id.rlv_province, name).performClick());
            host.step();
        }
    }

    /**
     * The wheels are taken in view-tree order, the first for years and the second for months. The
     * numbers are set as wheel values: 2 and 3 show as 2年3个月.
     */
    private void liveTime(int yearIndex, int monthIndex) {
        Dialog dialog = openDialog(R.id.acv_live_time);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(yearIndex);
        wheels.get(1).setValue(monthIndex);
        assertTrue(dialog.findViewById(R.id.btn_dialog_confirm).performClick());
        host.step();
    }

    /**
     * Depth first; a NumberPicker's own children are not searched.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        host.step();
    }

    /**
     * Fills everything required except the housing type, which decides whether a description row
     * is needed.
     */
    private void fillAllButHousing() {
        choose(R.id.acv_edu_degree, "大学本科");
        choose(R.id.acv_marital_status, "已婚");
        area("重庆", "重庆", "渝北区");
        type(R.id.et_detail_address, "龙溪街道1号");
        liveTime(2, 3);
    }

    @Test
    public void theFilledFormIsSavedForTheUser() {
        open(false);
        assertFalse(canCommit());
        fillAllButHousing();
        assertEquals("2年3个月", value(R.id.acv_live_time));
        // Commit stays off until the housing type is chosen.
        assertFalse(canCommit());
        choose(R.id.acv_live_sort, "自有物业（无担保无抵押）");
        assertTrue(canCommit());

        assertTrue(screen.findViewById(R.id.btn_commit).performClick());
        host.waitFor("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject saved = (JsonObject) user.data.get("residence");
        // The educationLevel saved for 大学本科 is "2", the same code the edit test loads.
        assertEquals("2", saved.get("educationLevel").getAsString());
        // homeTime is in months: 2 years and 3 months give 2 × 12 + 3 = 27.
        assertEquals(27, saved.get("homeTime").getAsInt());
        // The county is saved as an area code, the third of the province, city and district codes.
        assertEquals(AXUserServer.getInstance().getCodeByAddress("重庆", "重庆", "渝北区")[2], saved.get("homeCounty").getAsString());
        assertEquals("1", saved.get("workType").getAsString());
    }

    @Test
    public void theHousingTypeDecidesTheDescriptionRowWhichThenIsRequired() {
        open(false);
        fillAllButHousing();
        View row = screen.findViewById(R.id.ll_live_des);
        choose(R.id.acv_live_sort, "租赁");
        // Renting shows the description row labelled 月租金, and commit then waits for that field.
        assertTrue(row.isShown());
        assertEquals("月租金", ((TextView) screen.findViewById(R.id.tv_live_des)).getText().toString());
        assertFalse(canCommit());
        type(R.id.et_live_des, "2000");
        assertTrue(canCommit());

        choose(R.id.acv_live_sort, "家人拥有");
        assertEquals("关系", ((TextView) screen.findViewById(R.id.tv_live_des)).getText().toString());
        // Changing the housing type relabels the row and clears what was typed, so commit is off
        // again.
        assertEquals("", ((TextView) screen.findViewById(R.id.et_live_des)).getText().toString());
        assertFalse(canCommit());

        choose(R.id.acv_live_sort, "自有物业（无担保无抵押）");
        // Own property hides the row and commit no longer needs it. Clearing the detail address, a
        // required field, disables commit again.
        assertFalse(row.isShown());
        assertTrue(canCommit());
        type(R.id.et_detail_address, "");
        assertFalse(canCommit());
    }

    @Test
    public void aSavedRecordFillsTheFormForEditing() {
        // A record in the shape the first test saved: the same codes, and homeTime 27 for 2 years
        // and 3 months.
        JsonObject saved = new JsonObject();
        String[] area = AXUserServer.getInstance().getCodeByAddress("重庆", "重庆", "渝北区");
        saved.addProperty("educationLevel", "2");
        saved.addProperty("maritalStatus", "20");
        saved.addProperty("homeProvince", area[0]);
        saved.addProperty("homeCity", area[1]);
        saved.addProperty("homeCounty", area[2]);
        saved.addProperty("homeAddrDetail", "龙溪街道1号");
        saved.addProperty("homeTime", 27);
        saved.addProperty("houseType", "2");
        saved.addProperty("houseTypeDetail", "2000");
        user.data.put("residence", saved);
        open(true);
        // The record loads asynchronously; the education cell gets its text once it arrives.
        host.waitFor("loaded", () -> "大学本科".equals(value(R.id.acv_edu_degree)));
        assertEquals("已婚", value(R.id.acv_marital_status));
        assertEquals("重庆重庆渝北区", value(R.id.acv_live_area));
        assertEquals("2年3个月", value(R.id.acv_live_time));
        // The saved houseTypeDetail fills the description field.
        assertEquals("2000", ((TextView) screen.findViewById(R.id.et_live_des)).getText().toString());
        assertTrue(canCommit());
    }
}
