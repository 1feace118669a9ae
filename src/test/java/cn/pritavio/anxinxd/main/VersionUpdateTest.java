/*
 * These tests cover the update check that runs when the main screen opens. VersionModule.publish
 * puts a version, a flag, notes and the APK bytes on the server; in these tests 0 gives the
 * optional dialog and 1 the forced one. The tests cover a download on mobile data after
 * confirming, a download on wifi that starts at once, an update offered again after a simulated
 * restart, and a declined forced update that ends the app. The shared helper waits for the
 * installer intent and compares the saved file, byte for byte, with the published APK.
 */
package cn.pritavio.anxinxd.main;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.versionmanager.VersionManager;
import cn.pritavio.anxinxd.versionmanager.utils.SharedUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import standin.VersionModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VersionUpdateTest extends MainScreenTest {
    private final byte[] apk = new byte[300_000];

    /**
     * The system's public folders lie in external storage (Robolectric keeps the two apart);
     * FileProvider forgets the last test's.
     */
    @Before
    public void publicFoldersInExternalStorage() throws Exception {
        // FileProvider keeps a static cache of path roots per authority in the JVM. Clearing it
        // makes the next use read its roots against this test's storage directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The external storage directory becomes the parent of the public Downloads folder, so the
        // public folders lie inside it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The fixed seed gives the same bytes on every run, unlike a zero-filled array.
        new Random(9).nextBytes(apk);
    }

    /** Waits for the installer the app opens and checks it gets the whole downloaded APK. */
    private void installerOpensTheDownloadedApk() throws Exception {
        // host.outside() holds intents aimed outside the app; the installer is the first
        // ACTION_VIEW among them.
        host.waitFor("installer", () -> host.outside().stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())));
        Intent installer = host.outside().stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().get();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // A content URI means the APK is shared through FileProvider and not as a file path.
        assertEquals("content", installer.getData().getScheme());
        // The app records where it saved the APK under VersionManager.FILE_PATH.
        File file = new File(SharedUtil.getInstance().getString(VersionManager.FILE_PATH, null));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anOptionalUpdateAsksOffWifiThenDownloadsInTheServiceAndOpensTheInstaller() throws Exception {
        VersionModule.publish(server, "1.1.0", 0, "修复问题;优化界面", apk);
        main();
        View update = dialog("监测到新版本：1.1.0");
        // The notes are split at ';' and each part ends with a newline: "修复问题;优化界面" becomes
        // "修复问题\n优化界面\n".
        assertEquals("修复问题\n优化界面\n", text(update, R.id.tv_content));
        assertEquals("稍后再说", text(update, R.id.tv_cancel));
        update.findViewById(R.id.tv_confirm).performClick();

        // This test leaves the active network as it is, not wifi, so the app asks before using
        // mobile data.
        View mobileData = dialog("当前没有连接wifi，确定用数据流量下载？");
        assertEquals("任性继续", text(mobileData, R.id.tv_confirm));
        mobileData.findViewById(R.id.tv_confirm).performClick();
        installerOpensTheDownloadedApk();
    }

    @Test
    public void aForcedUpdateOnWifiDownloadsAtOnceShowingItsProgress() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Making wifi the active network skips the mobile-data question.
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        VersionModule.publish(server, "2.0.0", 1, "重要更新", apk);
        main();
        View update = dialog("监测到新版本：2.0.0");
        assertEquals("退出应用", text(update, R.id.tv_cancel));
        update.findViewById(R.id.tv_confirm).performClick();

        View progress = dialog("点击安装");
        // The progress dialog shows the install text only when the download is complete, with the
        // bar at 100.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progressBar)).getProgress());
        installerOpensTheDownloadedApk();
    }

    @Test
    public void aDeclinedUpdateIsOfferedAgainWhenTheAppStartsAgain() throws Exception {
        VersionModule.publish(server, "1.1.0", 0, "修复问题", apk);
        main();
        dialog("监测到新版本：1.1.0").findViewById(R.id.tv_cancel).performClick();
        // The user leaves the app and its process ends, VersionManager's state with it.
        host.closeAll();
        // VersionManager keeps these three static fields across the JVM. Nulling them, as a new
        // process would start, lets the next main() run the check again.
        for (String name : new String[]{"instance", "mBindContext", "mDialogContext"}) {
            Field field = VersionManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        main();
        dialog("监测到新版本：1.1.0");
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() {
        VersionModule.publish(server, "2.0.0", 1, "重要更新", apk);
        MainActivity main = main();
        dialog("监测到新版本：2.0.0").findViewById(R.id.tv_cancel).performClick();
        // For a forced update, the cancel button finishes the main screen instead of only closing
        // the dialog.
        assertTrue(main.isFinishing());
    }
}
