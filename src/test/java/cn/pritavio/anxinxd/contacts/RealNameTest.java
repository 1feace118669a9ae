/*
 * Tests the real-name check, driven through the shared host and the logged-in user that AppTest
 * sets up. The first test opens the real screen by its ARouter route. It reads the refused-licence
 * message from the snackbar as the screen is destroyed. The other tests use BehindTheLicenceCheck,
 * which skips the licence and runs the steps a granted licence runs. Before any step they wait
 * until the presenter holds its temporary identity and all five upload places. capture() answers
 * each image-picker intent, which the host records in outside(), with a generated PNG. The tests
 * then check the server's user data, the user centre, or the failure screen and its way back.
 */
package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.presenter.UserAuthPresenter;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthFailedActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.Test;

import standin.IdentityModule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RealNameTest extends AppTest {

    /**
     * The real-name screen behind its licence check, where a granted licence leaves it: its steps
     * joined and init() run as the granted path runs it. The licence itself stays refused.
     */
    public static class BehindTheLicenceCheck extends UserAuthActivity {
        @Override
        public void initData(Bundle savedInstanceState) {
            // isLoan defaults to false when the intent lacks the extra, but behindTheLicenceCheck
            // always passes true.
            mPresenter.setLoan(getIntent().getBooleanExtra("isLoan", false));
            joinSteps();
            mPresenter.init();
        }

        /**
         * The tests read the upload places through this and call faceApproved on it directly.
         */
        UserAuthPresenter presenter() {
            return mPresenter;
        }
    }

    @Test
    public void theRefusedSdkLicenceIsShownAndClosesTheScreen() throws Exception {
        loggedIn("13812345678", "secret1");
        // The screen closes itself as soon as the licence is refused: what it showed is read as it goes.
        List<String> closed = new ArrayList<>();
        // The callback runs at destruction, while the closing screen's views can still be read. A
        // screen with no snackbar is recorded as its name followed by "null".
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) {
                TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
                closed.add(activity.getClass().getSimpleName() + ": " + (snackbar == null ? null : snackbar.getText()));
            }
        });
        // The route only records a started intent; host.waitFor's steps are what launch the
        // screen.
        ARouter.getInstance().build("/app/userAuth").withBoolean("isLoan", true).navigation();

        host.waitFor("the real-name screen closed", () -> !closed.isEmpty());
        // Only the first closed screen counts, and it must be the real-name screen showing the
        // licence message.
        assertEquals(UserAuthActivity.class.getSimpleName() + ": 身份证SDK授权失败", closed.get(0));
    }

    /** Opens the screen behind the check and waits for the temporary identity and the five upload places. */
    private BehindTheLicenceCheck behindTheLicenceCheck() {
        // The host launches the screen from its class directly, and the cast is needed because
        // launch returns a plain Activity.
        BehindTheLicenceCheck screen = (BehindTheLicenceCheck) host.launch(new Intent(app, BehindTheLicenceCheck.class).putExtra("isLoan", true));
        UserAuthPresenter p = screen.presenter();
        // There are six values in all: the temporary identity and five upload places. They arrive
        // asynchronously after init, and no upload can start until all of them are set.
        host.waitFor("upload places", () -> Stream.of(p.getOssTempBean(), p.getUpFrontInfo(), p.getUpBackInfo(),
                p.getUpHeadInfo(), p.getUpBestInfo(), p.getUpPanoramaInfo()).allMatch(Objects::nonNull));
        return screen;
    }

    /** Taps what opens a capture (the system's image picker, outside the app) and answers it with a picture. */
    private void capture(Activity screen, int button) throws Exception {
        // The picker intent names no component and no app activity resolves it, so Host.step
        // appends it to outside() instead of launching it. The list's earlier size marks where
        // this tap's intents begin.
        int before = host.outside().size();
        screen.findViewById(button).performClick();
        host.waitFor("the capture", () -> host.outside().size() > before);
        // The first intent added after the tap is the picker this button opened.
        Intent picker = host.outside().get(before);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = File.createTempFile("picked", ".png", app.getCacheDir());
        // A 64×40 all-black image is enough, because only the picture's arrival matters here.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Robolectric matches the picker intent to the request code the screen started it with,
        // and delivers RESULT_OK with the file's URI to onActivityResult.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void behindTheLicenceTheIdCardOcrLivenessAndApprovalVerifyTheUserAndTheLoanGoesOn() throws Exception {
        StandInServer.User user = loggedIn("13800000041", "secret");
        // The name given to the card is what the user centre has to show once verification is
        // done.
        IdentityModule.card(user, "张三", "500101199001011234");
        MainActivity main = (MainActivity) host.launch(new Intent(app, MainActivity.class));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // A visible authButton is how the user centre shows that the user is not yet verified.
        host.waitFor("the user centre unverified", () -> main.findViewById(R.id.authButton) != null && main.findViewById(R.id.authButton).isShown());

        BehindTheLicenceCheck screen = behindTheLicenceCheck();
        // The head picture's key is taken from the presenter before any upload, so it can be
        // compared with what the server stores at the end.
        String head = key(screen.presenter().getUpHeadInfo());
        capture(screen, R.id.btn_id_front);
        capture(screen, R.id.btn_id_back);
        // The OCR button is enabled only once both sides of the ID card have been uploaded.
        host.waitFor("both sides uploaded", () -> screen.findViewById(R.id.btn_ocr).isEnabled());
        // OCR and the head picture done, the liveness capture opens by itself.
        capture(screen, R.id.btn_ocr);
        host.waitFor("face pictures uploaded", () -> screen.findViewById(R.id.btn_face).isEnabled());
        screen.findViewById(R.id.btn_face).performClick();

        // The flow going on to base info shows that the face step was approved.
        host.waitFor(BaseInfoActivity.class);
        assertEquals(head, user.data.get("head"));
        host.waitFor("the user centre verified", () -> "张三".equals(((TextView) main.findViewById(R.id.realNameTv)).getText().toString()));
        // Verification hides the authButton again.
        assertFalse(main.findViewById(R.id.authButton).isShown());
    }

    private static String key(UpInfoBean place) {
        // The key is the place's file name plus ".jpg". The first test shows that the server
        // stores the head picture under exactly this key.
        return place.getFileName() + ".jpg";
    }

    @Test
    public void aFaceCheckNamingPicturesThatNeverArrivedFailsAndReauthenticationOpensTheCheckAgain() throws Exception {
        loggedIn("13800000042", "secret");
        BehindTheLicenceCheck screen = behindTheLicenceCheck();
        UserAuthPresenter p = screen.presenter();
        // The step the uploaded face pictures enable, run while none of them reached the bucket.
        p.faceApproved(key(p.getUpBestInfo()), "delta", key(p.getUpPanoramaInfo()));

        // Tapping reauth on the failure screen must start the check again.
        host.waitFor(AuthFailedActivity.class).findViewById(R.id.btn_reauth).performClick();
        // launched() records only fresh starts, so its last entry shows a new real-name screen was
        // started, not an older one reused.
        host.waitFor("the real-name check again", () -> host.launched().get(host.launched().size() - 1) == UserAuthActivity.class);
    }
}
