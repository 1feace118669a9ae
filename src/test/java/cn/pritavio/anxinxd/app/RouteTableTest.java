/*
 * Loads the generated ARouter table for the app group and navigates to every route in key order.
 * For each route it checks that the started intent's component is the route's destination class.
 * The table size is fixed at 40, so adding or removing a route fails this test until the number is
 * changed.
 */
package cn.pritavio.anxinxd.app;

import android.content.Intent;
import android.os.Looper;

import cn.pritavio.anxinxd.AppTest;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class RouteTableTest extends AppTest {

    @Test
    public void everyRouteKeyOpensItsActivity() {
        Map<String, RouteMeta> table = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(table);
        assertEquals(40, table.size());
        for (Map.Entry<String, RouteMeta> route : table.entrySet()) {
            ARouter.getInstance().build(route.getKey()).navigation();
            Intent started = null;
            // Navigation may post the start rather than perform it at once. The loop therefore
            // idles the main looper until an activity start is recorded, for at most ten seconds,
            // and a route that starts nothing fails the assertion below.
            for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
        }
    }
}
