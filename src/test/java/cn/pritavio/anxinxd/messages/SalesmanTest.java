/*
 * These tests cover the salesman screens. AssociateSalesActivity shows a QR code, which ZXing
 * decodes from the view's bitmap. Visiting the decoded address with an added empCode, as a
 * salesman's scanner would, binds that employee to the user on the server. MySalesmanActivity
 * shows the bound salesman and dials after a confirm dialog. A change of salesman is refused while
 * an order is in progress.
 */
package cn.pritavio.anxinxd.messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MySalesmanActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.HomeModule;
import standin.Orders;
import standin.StandInServer;

import static cn.pritavio.anxinxd.messages.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalesmanTest extends AppTest {

    /** The tip dialog in front, with its text. */
    private static String tip() {
        // Either step can be absent: no dialog shown yet, or a dialog without the content view.
        // Both give null.
        TextView content = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content);
        return content == null ? null : content.getText().toString();
    }

    private MySalesmanActivity mySalesman(StandInServer.User user) {
        HomeModule.bindSalesman(user, "张伟", "YW0001", "13800010001");
        ARouter.getInstance().build("/app/mySalesman").navigation();
        MySalesmanActivity screen = host.waitFor(MySalesmanActivity.class);
        host.waitFor("salesman", () -> "张伟".equals(text(screen, R.id.tv_salesman_name)));
        return screen;
    }

    /** Confirms the dialog in front and returns the address the app dialled. */
    private String confirmAndDial() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // The dial intent is started from the application's context, so its shadow records it.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    /** What a salesman's scanner reads from the QR code shown. */
    private static String scan(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, with no surrounding picture
        // to search.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static void visit(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // getInputStream throws on an error status, so reaching the assert already means the
        // request was answered.
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
        }
    }

    @Test
    public void qrCodeCarriesTheAddressThatBindsTheScanningSalesmanAndTheHotlineDials() throws Exception {
        StandInServer.User user = loggedIn("13800000002", "pass1234");
        ARouter.getInstance().build("/app/associateSales").withBoolean("isLoan", true).navigation();
        AssociateSalesActivity screen = host.waitFor(AssociateSalesActivity.class);
        ImageView qrCode = screen.findViewById(R.id.iv_qr_code);
        host.waitFor("QR code", () -> qrCode.getDrawable() != null);

        // Appending with '&' relies on the decoded address already having a query string.
        visit(scan(qrCode) + "&empCode=YW0002");
        // The server keeps the binding in the user's data map under "salesman".
        assertEquals("YW0002", ((Map<?, ?>) user.data.get("salesman")).get("empCode"));

        screen.findViewById(R.id.tv_server_number).performClick();
        // The hotline cell dials a fixed number after the same confirm dialog.
        assertEquals("tel:4001234567", confirmAndDial());
    }

    @Test
    public void mySalesmanShowsAndDialsTheBoundOneAndAfterAChangeShowsTheNewOne() throws Exception {
        MySalesmanActivity screen = mySalesman(loggedIn("13800000003", "pass1234"));
        assertEquals("工号：YW0001", text(screen, R.id.tv_job_number));
        screen.findViewById(R.id.tv_contact_salesman).performClick();
        assertEquals("确定拨打业务员电话?", tip());
        assertEquals("tel:13800010001", confirmAndDial());

        screen.findViewById(R.id.tv_change_salesman).performClick();
        AssociateSalesActivity change = host.waitFor(AssociateSalesActivity.class);
        assertEquals("更换业务员", text(change, R.id.custom_title));
        ImageView qrCode = change.findViewById(R.id.iv_qr_code);
        host.waitFor("QR code", () -> qrCode.getDrawable() != null);
        visit(scan(qrCode) + "&empCode=YW0002");
        change.onBackPressed();
        host.waitFor(MySalesmanActivity.class);
        // Binding YW0002 makes the shown name change to the server's name for that employee once
        // the screen is back in front.
        host.waitFor("new salesman", () -> "李娜".equals(text(screen, R.id.tv_salesman_name)));
    }

    @Test
    public void changeIsRefusedWhileAnApplicationIsInProgress() throws Exception {
        StandInServer.User user = loggedIn("13800000004", "pass1234");
        MySalesmanActivity screen = mySalesman(user);
        // The order is created after the screen opens, so the refusal comes from a check made when
        // the change is clicked.
        Orders.create(user, "50000", "12");
        screen.findViewById(R.id.tv_change_salesman).performClick();
        host.waitFor("tip", () -> "当前正有正在申请或审批的订单，请完成订单或取消订单后再更换业务员".equals(tip()));
        // One more step gives any wrongly started screen the chance to appear before the current
        // screen is checked.
        host.step();
        assertTrue(host.current() instanceof MySalesmanActivity);
    }
}
