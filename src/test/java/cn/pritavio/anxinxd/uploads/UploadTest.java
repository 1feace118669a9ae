/*
 * Robolectric tests that drive the app's photo upload screens from routing to saving. Each test
 * opens a screen through ARouter with a caller's extras. It tracks the presenter's private state
 * by reflection, answers the image picker with a freshly written PNG, and checks both the screen
 * and what UploadModule reports for the order. The @Before step gives every test its own logged-in
 * user and order, and open must return before any cell is tapped.
 */
package cn.pritavio.anxinxd.uploads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;
import cn.pritavio.anxinxd.mvp.ui.activity.PicturePreviewActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreviewNewActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpCusInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpPolicyInfoActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Orders;
import standin.StandInServer;
import standin.UploadModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UploadTest extends AppTest {
    private StandInServer.User user;
    private String order;

    /**
     * Each test starts with a new order; its orderCode is the one every screen is opened with, and
     * the UploadModule checks use the same user and order.
     */
    @Before
    public void loginWithAnOrder() throws Exception {
        user = loggedIn("13800000001", "pass1234");
        order = Orders.create(user, "20000", "12").orderCode;
    }

    /** Opens an upload screen as the completion hub does and waits for its page and identity. */
    private <T extends Activity> T open(String path, Class<T> type, String resCode, int typeCode, boolean isEdit) {
        // isEdit true reopens a group saved earlier, which the edit halves of the tests rely on to
        // find the saved rows again.
        Bundle bundle = new Bundle();
        bundle.putString("title", "资料");
        bundle.putString("resCode", resCode);
        bundle.putString("orderCode", order);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putInt("typeCode", typeCode);
        // Taken before navigating so the wait below is not met by the screen already showing,
        // which matters when the same activity class is opened again for editing.
        Activity before = host.current();
        ARouter.getInstance().build(path).with(bundle).navigation();
        host.waitFor(path, () -> type.isInstance(host.current()) && host.current() != before);
        T activity = type.cast(host.current());
        // Cells are only tapped once the presenter's private ossTempBean is non-null.
        host.waitFor("page and storage identity", () -> field(presenter(activity), FileUploadPresenter.class, "ossTempBean") != null);
        return activity;
    }

    /**
     * getDeclaredField finds only fields declared on exactly the given class, so callers name the
     * declaring class; any reflection failure becomes an AssertionError that fails the test here.
     */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static FileUploadPresenter presenter(Activity activity) {
        // mPresenter is declared on BaseActivity, not on the concrete activity, hence
        // BaseActivity.class.
        return (FileUploadPresenter) field(activity, BaseActivity.class, "mPresenter");
    }

    /**
     * The presenter's live row list, so counts and paths read from it follow uploads and deletes.
     */
    private static List<FileRowDirectory> rows(Activity activity, int section) {
        return presenter(activity).getSectionList().get(section).getMaterialInfos();
    }

    /** The picture of a list's item (a section's cell when section >= 0), once laid out. */
    private View cell(RecyclerView list, int section, int row) {
        // A negative section means the given list itself holds the cells (the customer grid);
        // otherwise the cell sits in the section holder's nested rlv_cells. For cell(activity, 1,
        // 0), the wait retries until section 1 and then its first cell are laid out.
        host.waitFor("cell " + section + "/" + row, () -> {
            RecyclerView cells = section < 0 ? list : cells(list, section);
            return cells != null && cells.findViewHolderForAdapterPosition(row) != null;
        });
        RecyclerView cells = section < 0 ? list : cells(list, section);
        return cells.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fiv);
    }

    private static RecyclerView cells(RecyclerView sections, int section) {
        RecyclerView.ViewHolder holder = sections.findViewHolderForAdapterPosition(section);
        // Null while the section is not laid out, so the wait retries instead of failing.
        return holder == null ? null : holder.itemView.findViewById(R.id.rlv_cells);
    }

    private View cell(Activity activity, int section, int row) {
        return cell((RecyclerView) activity.findViewById(R.id.recyclerView), section, row);
    }

    private File picture() throws Exception {
        // A new 6 by 4 PNG on every call, so each upload sends its own file and its bytes can be
        // compared later.
        File picture = File.createTempFile("picked", ".png", app.getCacheDir());
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        return picture;
    }

    /** Taps the cell, answers the system's image picker with a new picture and waits for its upload. */
    private void upload(Activity activity, View cell, int section) throws Exception {
        // Counted before tapping so the wait looks for exactly one more uploaded row, e.g. 1
        // becomes 2 on a section's second picture.
        int before = uploadedIn(activity, section);
        cell.performClick();
        // A tap that starts no activity leaves this null and the test fails on the next line.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Hands the picker's answer straight to the screen's onActivityResult with the temp file's
        // URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        host.waitFor("upload into section " + section, () -> uploadedIn(activity, section) == before + 1);
    }

    private static int uploadedIn(Activity activity, int section) {
        // A row counts only once it has a commitUrl; a local path alone is not enough.
        return (int) rows(activity, section).stream().filter(row -> row.getCommitUrl() != null).count();
    }

    /** Saves and sees the message on the screen before the host takes the finished screen away. */
    private void save(Activity activity, View commit) throws InterruptedException {
        // The commit button stays disabled until the screen's required input is complete.
        host.waitFor("commit enabled", commit::isEnabled);
        commit.performClick();
        // Advances the main looper's clock 100 ms per pass, up to 200 passes, so the save's
        // delayed posts run; the short real sleep lets background work post back.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Read before the wait below, since once the host replaces the finished screen its
        // snackbar can no longer be checked.
        assertEquals("保存成功！", snackbar(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        host.waitFor(activity.getClass().getSimpleName() + " closed", () -> host.current() != activity);
    }

    private static String snackbar(Activity activity) {
        // Null when no snackbar has been shown on this screen.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }


    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Mixed screen R01: section 0 takes free pictures, section 1 has two fixed rows that must both
     * be filled; after saving, edit mode shows the saved pictures again.
     */
    @Test
    public void uploadsPhotosByGroupSavesThemAndShowsThemAgainWhenEditing() throws Exception {
        UpMixedInfoActivity activity = open("/app/upMixedInfo", UpMixedInfoActivity.class, "R01", 1, false);
        View commit = activity.findViewById(R.id.commit_bt);
        // An optional section filled, then one of the required section's two rows: not enough.
        upload(activity, cell(activity, 0, 0), 0);
        upload(activity, cell(activity, 1, 0), 1);
        assertFalse(commit.isEnabled());
        upload(activity, cell(activity, 1, 1), 1);
        // Taken before saving, because the screen closes afterwards.
        String front = rows(activity, 1).get(0).getLocalPath();
        save(activity, commit);
        assertTrue(UploadModule.complete(user, order, "R01"));

        UpMixedInfoActivity edit = open("/app/upMixedInfo", UpMixedInfoActivity.class, "R01", 1, true);
        FileRowDirectory saved = rows(edit, 1).get(0);
        // The stored picture must be byte for byte the uploaded file.
        assertArrayEquals(Files.readAllBytes(new File(front).toPath()), fetch(saved.getRemoteUrl()));
        assertEquals(1, rows(edit, 0).size());
        // In edit mode the required rows are already filled, so commit enables without new
        // uploads.
        host.waitFor("commit enabled", edit.findViewById(R.id.commit_bt)::isEnabled);
        cell(edit, 1, 0).performClick();
        PicturePreviewActivity preview = host.waitFor(PicturePreviewActivity.class);
        host.waitFor("picture from the server", () -> ((ImageView) preview.findViewById(R.id.preview_image)).getDrawable() != null);
    }

    /**
     * Customer screen R02: a grid limited to four pictures with no required mark, whose commit
     * enables after one picture.
     */
    @Test
    public void uploadsCustomerPhotosInAGridWhereAnyPictureOfAnOptionalSectionDoes() throws Exception {
        UpCusInfoActivity activity = open("/app/upCusInfo", UpCusInfoActivity.class, "R02", 2, false);
        TextView limit = activity.findViewById(R.id.tv_up_max);
        host.waitFor("limit", () -> "(最多上传4张)".equals(limit.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_must).getVisibility());
        View commit = activity.findViewById(R.id.btn_submit);
        assertFalse(commit.isEnabled());
        RecyclerView grid = activity.findViewById(R.id.rlv_up_info);
        upload(activity, cell(grid, -1, 0), 0);
        // The uploaded picture plus the cell for adding the next.
        host.waitFor("picture and add cell", () -> grid.getAdapter().getItemCount() == 2);
        save(activity, commit);
        assertTrue(UploadModule.complete(user, order, "R02"));
    }

    /**
     * Policy screen R03: commit needs picture, account and password together; editing shows the
     * saved account and a masked password.
     */
    @Test
    public void policyPhotosNeedTheReservationAccountAndShowItAgainWhenEditing() throws Exception {
        UpPolicyInfoActivity activity = open("/app/upPolicyInfo", UpPolicyInfoActivity.class, "R03", 3, false);
        View commit = activity.findViewById(R.id.commit_bt);
        upload(activity, cell(activity, 0, 0), 0);
        host.waitFor("list shows the picture", () -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 1);
        assertFalse(commit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_found_account)).setText("YY0001");
        assertFalse(commit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_found_pwd)).setText("secret");
        save(activity, commit);

        UpPolicyInfoActivity edit = open("/app/upPolicyInfo", UpPolicyInfoActivity.class, "R03", 3, true);
        EditText account = edit.findViewById(R.id.et_found_account);
        host.waitFor("account shown", () -> "YY0001".equals(account.getText().toString()));
        EditText password = edit.findViewById(R.id.et_found_pwd);
        assertEquals("secret", password.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(1, rows(edit, 0).size());
    }

    /**
     * Section 0 is full after two pictures, so its third cell refuses the picker; deleting from
     * fixed section 1 empties a row but keeps both, while deleting from free section 0 removes the
     * row.
     */
    @Test
    public void aFullSectionRefusesMoreAndDeletingClearsAFixedRowOrRemovesAFreeOne() throws Exception {
        UpMixedInfoActivity activity = open("/app/upMixedInfo", UpMixedInfoActivity.class, "R01", 1, false);
        upload(activity, cell(activity, 1, 0), 1);
        upload(activity, cell(activity, 0, 0), 0);
        upload(activity, cell(activity, 0, 1), 0);
        cell(activity, 0, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已达到最大张数限制！", snackbar(activity));
        assertNull(shadowOf(app).getNextStartedActivity());

        // 1/1 is the only filled picture of section 1; the later 2/2 is the second of section 0's
        // two.
        delete(activity, cell(activity, 1, 0), "1/1");
        assertEquals(2, rows(activity, 1).size());
        assertNull(rows(activity, 1).get(0).getLocalPath());
        delete(activity, cell(activity, 0, 1), "2/2");
        assertEquals(1, rows(activity, 0).size());
    }

    /** Opens the preview of a filled cell, deletes its picture and hands the answer back. */
    private void delete(Activity activity, View cell, String title) {
        cell.performClick();
        PicturePreviewActivity preview = host.waitFor(PicturePreviewActivity.class);
        assertEquals(title, ((TextView) preview.findViewById(R.id.titleTv)).getText().toString());
        preview.findViewById(R.id.deleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该照片？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertTrue(preview.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller, so the preview's
        // code and intent are handed to the upload screen here.
        shadowOf(activity).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        host.waitFor(activity.getClass());
    }

    /**
     * The preview route, given two pictures and position 1, shows the second of two in its dialog,
     * and the left icon closes it.
     */
    @Test
    public void previewRouteShowsThePicturesFromTheGivenOneAndClosesWithTheDialog() throws Exception {
        ArrayList<FileRowDirectory> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FileRowDirectory row = new FileRowDirectory();
            row.setLocalPath(picture().getPath());
            list.add(row);
        }
        ARouter.getInstance().build("/app/previewPicture").withParcelableArrayList("list", list).withInt("position", 1).navigation();
        PreviewNewActivity activity = host.waitFor(PreviewNewActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Position 1 counts from zero, so it shows as 2 of 2.
        assertEquals("2/2", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.iv_left).performClick();
        host.waitFor("closed", () -> host.current() != activity);
    }
}
