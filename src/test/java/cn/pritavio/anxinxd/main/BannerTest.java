/*
 * Opens the test banner screen through ARouter and checks that it pages through three work-info
 * forms. It chooses the second company-nature option from the dialog and checks that the choice
 * reaches both the cell and the adapter's WorkInfoBean. It then scrolls to the second page and
 * waits for its position field.
 */
package cn.pritavio.anxinxd.main;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.test.TestBanner;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.MzBannerAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BannerTest extends MainScreenTest {

    @Test
    public void theBannerTestScreenPagesThroughTheWorkInfoForms() {
        ARouter.getInstance().build("/app/testBanner").navigation();
        TestBanner screen = host.waitFor(TestBanner.class);
        RecyclerView pages = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.findViewById(R.id.alv_compy_nature).performClick();
        RecyclerView choices = dialog("公司性质").findViewById(R.id.rv_single_choice);
        host.waitFor("choices", () -> choices.findViewHolderForAdapterPosition(1) != null);
        // Adapter position 1 is the second option in the list, which the test expects to be
        // "国有企业".
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.step();
        assertEquals("国有企业", ((AppListCellView) pages.findViewById(R.id.alv_compy_nature)).getValue());
        // Asserting on the adapter's bean as well as the cell shows that the choice was written
        // into the data that gets committed, not only displayed.
        assertEquals("国有企业", ((MzBannerAdapter) pages.getAdapter()).getmWorkBean().getCompanyProperty());

        pages.scrollToPosition(1);
        host.waitFor("second page", () -> pages.findViewById(R.id.alv_compy_position) != null);
    }
}
