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

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalesmanTest extends AppTest {

    /** Confirms the dialog in front and returns the address the app dialled. */
    private String confirmAndDial() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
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
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    private static void visit(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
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

        visit(scan(qrCode) + "&empCode=YW0002");
        assertEquals("YW0002", ((Map<?, ?>) user.data.get("salesman")).get("empCode"));

        screen.findViewById(R.id.tv_server_number).performClick();
        assertEquals("tel:4001234567", confirmAndDial());
    }
}
