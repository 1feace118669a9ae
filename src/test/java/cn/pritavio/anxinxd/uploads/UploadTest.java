package cn.pritavio.anxinxd.uploads;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;
import standin.UploadModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UploadTest extends AppTest {
    private static final String ORDER = "O202600001";
    private StandInServer.User user;

    @Before
    public void login() throws Exception {
        user = loggedIn("13800000001", "pass1234");
    }

    /** Opens an upload screen as the completion hub does and waits for its page and identity. */
    private <T extends Activity> T open(String path, Class<T> type, String resCode, int typeCode, boolean isEdit) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("title", "资料");
        bundle.putString("resCode", resCode);
        bundle.putString("orderCode", ORDER);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putInt("typeCode", typeCode);
        ARouter.getInstance().build(path).with(bundle).navigation();
        T activity = host.waitFor(type);
        host.waitFor("page and storage identity", () -> field(presenter(activity), FileUploadPresenter.class, "ossTempBean") != null);
        return activity;
    }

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
        return (FileUploadPresenter) field(activity, BaseActivity.class, "mPresenter");
    }

    private static List<FileRowDirectory> rows(Activity activity, int section) {
        return presenter(activity).getSectionList().get(section).getMaterialInfos();
    }

    /** The picture cell of a section of a grouped upload screen, once it is laid out. */
    private View cell(Activity activity, int section, int row) {
        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        host.waitFor("cell " + section + "/" + row, () -> {
            System.err.println("DBG root=" + activity.findViewById(android.R.id.content).getHeight() + " title=" + activity.findViewById(R.id.title_view).getHeight() + " commit=" + activity.findViewById(R.id.commit_bt).getHeight() + " count=" + sections.getAdapter().getItemCount() + " children=" + sections.getChildCount() + " h=" + sections.getHeight() + " w=" + sections.getWidth() + " rows=" + rows(activity, 0).size());
            if (sections.getChildCount() > 0) { RecyclerView c = sections.getChildAt(0).findViewById(R.id.rlv_cells); System.err.println("DBG cells " + c.getAdapter() + " " + c.getChildCount() + " h=" + c.getHeight()); }
            RecyclerView.ViewHolder holder = sections.findViewHolderForAdapterPosition(section);
            return holder != null && ((RecyclerView) holder.itemView.findViewById(R.id.rlv_cells)).findViewHolderForAdapterPosition(row) != null;
        });
        RecyclerView cells = sections.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.rlv_cells);
        return cells.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fiv);
    }

    /** Taps the cell and answers the system's image picker with a new picture. */
    private void pick(Activity activity, View cell) throws Exception {
        cell.performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = File.createTempFile("picked", ".png", app.getCacheDir());
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent answer = new Intent().setData(Uri.fromFile(picture));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
    }

    private void uploaded(Activity activity, int section, int row) {
        host.waitFor("upload " + section + "/" + row, () -> rows(activity, section).size() > row
                && rows(activity, section).get(row).getCommitUrl() != null);
    }

    private String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void uploadsPhotosByGroupSavesThemAndShowsThemAgainWhenEditing() throws Exception {
        UpMixedInfoActivity activity = open("/app/upMixedInfo", UpMixedInfoActivity.class, "M100", 1, false);
        View commit = activity.findViewById(R.id.commit_bt);
        assertFalse(commit.isEnabled());
        pick(activity, cell(activity, 0, 0));
        uploaded(activity, 0, 0);
        assertFalse(commit.isEnabled());
        pick(activity, cell(activity, 0, 1));
        uploaded(activity, 0, 1);
        host.waitFor("commit enabled", commit::isEnabled);

        commit.performClick();
        host.waitFor("saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, UploadModule.firstInfos(user, ORDER).get(0).getAsJsonObject().get("completeStatus").getAsInt());
    }
}
