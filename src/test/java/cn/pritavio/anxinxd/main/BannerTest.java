/*
 * Opens the banner test screen, whose banner pages through three work-information form pages. It
 * checks that a field on the first page opens its option dialog and that scrolling reaches the
 * second page's fields.
 */
package cn.pritavio.anxinxd.main;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.test.TestBanner;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BannerTest extends MainScreenTest {

    @Test
    public void theBannerTestScreenPagesThroughTheWorkInfoForms() {
        ARouter.getInstance().build("/app/testBanner").navigation();
        TestBanner screen = host.waitFor(TestBanner.class);
        // The banner's first child is taken as its page list.
        RecyclerView pages = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.findViewById(R.id.alv_compy_nature).performClick();
        dialog("公司性质");

        pages.scrollToPosition(1);
        // The second page's views exist only after scrolling, so the test waits for its position
        // row to appear.
        host.waitFor("second page", () -> pages.findViewById(R.id.alv_compy_position) != null);
    }
}
