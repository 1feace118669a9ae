package cn.pritavio.anxinxd.shared;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceShort;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.AreaSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class AreaSelectTest extends AppTest {

    private final List<ProvinceShort> picked = new ArrayList<>();
    private AreaSelectDialog dialog;

    /** Opens the dialog over the area tree AXUserServer loaded from the server. */
    private AXUserServer open(boolean showCounty) {
        AXUserServer userServer = AXUserServer.getInstance();
        host.waitFor("area tree", () -> !userServer.getProvinceList().isEmpty());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new AreaSelectDialog(activity, userServer.getProvinceList(), showCounty);
        dialog.setOnComfirmCounty((province, city, county) -> picked.addAll(Arrays.asList(province, city, county)));
        dialog.show();
        return userServer;
    }

    /** Taps the row of that name once the list shows the current level. */
    private void tap(String name) {
        RecyclerView list = dialog.findViewById(R.id.rlv_province);
        host.waitFor(name, () -> !list.isLayoutRequested() && row(list, name) != null);
        row(list, name).performClick();
    }

    private static TextView row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (name.contentEquals(row.getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void walksProvinceCityAndCountyAndHandsBackTheirCodesAndNames() {
        AXUserServer userServer = open(true);
        tap("重庆");
        tap("重庆");
        tap("渝北区");
        assertFalse(dialog.isShowing());
        assertEquals(3, picked.size());
        assertArrayEquals(userServer.getCodeByAddress("重庆", "重庆", "渝北区"), new String[]{
                picked.get(0).getCode(), picked.get(1).getCode(), picked.get(2).getCode()});
        assertArrayEquals(new String[]{"重庆", "重庆", "渝北区"}, new String[]{
                picked.get(0).getName(), picked.get(1).getName(), picked.get(2).getName()});
    }

    @Test
    public void withoutTheCountyStepStopsAtTheCity() {
        AXUserServer userServer = open(false);
        tap("广东");
        tap("深圳");
        assertFalse(dialog.isShowing());
        assertEquals(3, picked.size());
        String[] codes = userServer.getCodeByAddress("广东", "深圳", "");
        assertEquals(codes[0], picked.get(0).getCode());
        assertEquals("深圳", picked.get(1).getName());
        assertEquals(codes[1], picked.get(1).getCode());
        assertNull(picked.get(2));
    }
}
