/*
 * Tests AXUserServer's dictionaries and area tree. After loading, every key has its dictionary,
 * code and label lookups work both ways, and both sets of data are stored in AppPreferences.
 * Clearing the singleton through reflection shows that a new instance answers from the stored
 * copy. The second test checks that unknown codes and names miss, while the address levels already
 * found are kept.
 */
package cn.pritavio.anxinxd.shared;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;

import java.lang.reflect.Field;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class DictionariesTest extends AppTest {

    private AXUserServer loaded() {
        AXUserServer userServer = AXUserServer.getInstance();
        // Loading is taken as done once the province list is filled and the education-level
        // dictionary is present.
        host.waitFor("dictionaries and area tree", () -> !userServer.getProvinceList().isEmpty()
                && userServer.getMetaData(AXMetaDataKey.EDUCATION_LEVEL) != null);
        return userServer;
    }

    @Test
    public void loadsStoresAndLooksUpDictionariesAndAreasThenRestartsFromTheStoredCopy() throws Exception {
        AXUserServer userServer = loaded();
        for (AXMetaDataKey key : AXMetaDataKey.values()) {
            // Each key's label must match the name of the dictionary stored under it.
            assertEquals(key.getLabel(), userServer.getMetaData(key).getQueryDictName());
        }
        // Name to code and back to name must give the same label.
        String married = userServer.getMetaDataItemCode(AXMetaDataKey.MARRY_STATUS, "已婚");
        assertEquals("已婚", userServer.getMetaDataItemLabel(AXMetaDataKey.MARRY_STATUS, married));
        String[] codes = userServer.getCodeByAddress("重庆", "重庆", "渝北区");
        // Address names to codes and back give the same three names.
        assertArrayEquals(new String[]{"重庆", "重庆", "渝北区"}, userServer.getAddressByCode(codes[0], codes[1], codes[2]));
        assertFalse(AppPreferences.shareInstance().getMetaData().get().isEmpty());
        assertFalse(AppPreferences.shareInstance().getProvince().get().isEmpty());

        // A second start: before any answer comes back (the main looper does not run here), the
        // lookups already work from the stored copy.
        Field instance = AXUserServer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes getInstance build a fresh instance.
        instance.set(null, null);
        AXUserServer restarted = AXUserServer.getInstance();
        // The fresh instance returns the same codes, which can only come from the stored copy.
        assertEquals(married, restarted.getMetaDataItemCode(AXMetaDataKey.MARRY_STATUS, "已婚"));
        assertArrayEquals(codes, restarted.getCodeByAddress("重庆", "重庆", "渝北区"));
    }

    @Test
    public void lookupsMissOnUnknownCodesAndKeepTheLevelsFound() {
        AXUserServer userServer = loaded();
        // Unknown codes and names return null, not an empty string.
        assertNull(userServer.getMetaDataItemLabel(AXMetaDataKey.LOAN_USE, "no-such-code"));
        assertNull(userServer.getMetaDataItemCode(AXMetaDataKey.LOAN_USE, "no-such-name"));
        String[] codes = userServer.getCodeByAddress("重庆", "重庆", "no-such-county");
        // An unknown county gives an empty string at the third level and keeps the province and
        // city found.
        assertEquals("", codes[2]);
        // The reverse lookup with an unknown county code also keeps the first two names and gives
        // an empty third.
        assertArrayEquals(new String[]{"重庆", "重庆", ""}, userServer.getAddressByCode(codes[0], codes[1], "no-such-county"));
    }
}
