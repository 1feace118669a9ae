/*
 * A bound service that runs one DownLoadTask at a time for an install package. It shows progress
 * in a foreground notification under id 1, and on success it opens VersionManager's install
 * intent. Callers drive it through DownLoadBinder. The binder only exists after onBind, and the
 * listener callbacks also use it, so binding must come first. A static state value decides what
 * tapping the notification opens: the bound screen while downloading, the installer once progress
 * reaches 100 or the download succeeds.
 */
package cn.pritavio.anxinxd.versionmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.pritavio.anxinxd.R;

import java.io.File;

public class DownLoadService extends Service {

    private static final String TAG = "DownLoadService";
    private DownLoadTask downLoadTask;
    private String downLoadUrl;
    private static final int DOWNlOAD_STATE = 0;// 下载状态
    private static final int INSTALL_STATE = 1;// 安装状态
    /**
     * Static, so it is shared by all instances and outlives a single service run; it is never
     * reset to DOWNlOAD_STATE except by a progress below 100.
     */
    private static int INTENT_STATE = 0;


    @Override
    public IBinder onBind(Intent intent) {
        // A new binder on each bind replaces the field; the listener later clears the loading flag
        // on whichever binder is current.
        binder = new DownLoadBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private DownLoadListener loadListener = new DownLoadListener() {
        @Override
        public void onProgress(int progress) {
            getNotificationManager().notify(1, getNotification("正在下载最新安装包...", progress));
            // The notification is built before this update, so the 100% notice still opens the
            // bound screen; notices built later open the installer.
            INTENT_STATE = progress == 100 ? INSTALL_STATE : DOWNlOAD_STATE;
        }

        @Override
        public void onSuccess() {
            // Clearing the task in every terminal callback is what lets startDownLoad begin a new
            // download later.
            downLoadTask = null;
            INTENT_STATE = INSTALL_STATE;
            // 下载成功时 关闭前台通知，打开安装界面
            stopForeground(true);
            // The foreground notice is removed first, then id 1 is posted again as an ordinary
            // one; passing -1 drops the percentage and progress bar.
            getNotificationManager().notify(1, getNotification("下载安装包成功!", -1));
            startActivity(VersionManager.installApkIntent(DownLoadService.this));
            stopSelf();
            VersionManager.unBindingDownloadService();//解绑服务
            binder.setLoading(false);

        }

        @Override
        public void onFiled() {
            downLoadTask = null;
            // 下载失败时，关闭前台通知
            stopForeground(true);
            getNotificationManager().notify(1, getNotification("下载安装包失败!", -1));
            stopSelf();
            VersionManager.unBindingDownloadService();//解绑服务
            binder.setLoading(false);
        }

        @Override
        public void onPaused() {
            // Only the task is dropped: the foreground notice, the service and the binder's
            // loading flag all stay, and canceledDownload then takes its file-deleting branch.
            downLoadTask = null;

        }

        @Override
        public void onCanceled() {
            downLoadTask = null;
            // 取消下载时 关闭前台通知
            stopForeground(true);
            stopSelf();
            VersionManager.unBindingDownloadService();//解绑服务
            binder.setLoading(false);
        }
    };


    /**
     * 构建通知的方法
     */
    private Notification getNotification(String title, int progress) {
        Intent intent = null;
        // With any other state value the intent stays null and the notification gets a pending
        // intent built from null.
        switch (INTENT_STATE) {
            case DOWNlOAD_STATE://下载状态
                intent = new Intent(this, VersionManager.getmBindContext().getClass());
                break;
            case INSTALL_STATE://安装状态
                intent = VersionManager.installApkIntent(this);
                break;
            default:
                break;
        }
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.download);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        builder.setContentTitle(title);
        builder.setContentIntent(pi);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "1";
            String CHANNEL_ONE_NAME = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Runs on every notification from API 26 on; creating a channel whose id already
            // exists does not add a second one.
            getNotificationManager().createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }

        // Start (0) and the finished states (-1) show only the title; 37 shows "37%" and a bar
        // filled 37 of 100.
        if (progress > 0) {
            // 当progress大于0时才需显示下载进度
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private DownLoadBinder binder;

    class DownLoadBinder extends Binder {

        private boolean isLoading;//是否正在下载

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        /**
         * 开始下载安装包
         */
        public void startDownLoad(String url) {
            // A download already running makes further calls do nothing, so only one task exists
            // at a time.
            if (downLoadTask == null) {
                binder.setLoading(true);
                downLoadUrl = url;
                downLoadTask = new DownLoadTask(loadListener);
                downLoadTask.execute(downLoadUrl);
                // Uses id 1, the same id the listener updates, so progress replaces this notice
                // instead of adding new ones.
                startForeground(1, getNotification("正在下载最新安装包", 0));
            }
        }

        /**
         * 暂停下载
         */
        public void pausedDownload() {
            if (downLoadTask != null) {
                downLoadTask.pausedDownLoad();
            }
        }

        /**
         * 取消下载
         */
        public void canceledDownload() {
            if (downLoadTask != null) {
                // A running task reports back through onCanceled, which stops the service and
                // unbinds.
                downLoadTask.canceledDownLoad();
            } else {
                if (downLoadUrl != null) {
                    // 取消下载时需将文件删除，并将通知关闭
                    String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"));
                    String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    File file = new File(directory + fileName);
                    if (file != null) {
                        file.delete();
                    }
                    getNotificationManager().cancel(1);
                    stopForeground(true);
                }
            }
        }
    }

}
