/*
 * Runs an in-app update check, download and install flow on Android. A singleton keeps two
 * contexts. The first context it is given is used for service binding, package info and install
 * intents. The latest context is used for dialogs. checkVersion asks VersionCheckPresenter for the
 * server version, and checkResult either offers an update dialog or clears the old package.
 * prepareDownload then picks between the bound DownLoadService and a foreground DownLoadTask,
 * depending on WiFi and the force level. The downloaded APK path is shared through SharedUtil
 * under FILE_PATH and read again by installApkIntent and deleteApk.
 */
package cn.pritavio.anxinxd.versionmanager;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.AppUtils;
import cn.pritavio.anxinxd.app.utils.third.LogUtils;
import cn.pritavio.anxinxd.app.utils.third.ToastUtils;
import cn.pritavio.anxinxd.versionmanager.bean.IversionBean;
import cn.pritavio.anxinxd.versionmanager.dialog.CustomDialog;
import cn.pritavio.anxinxd.versionmanager.dialog.CustomDialogManager;
import cn.pritavio.anxinxd.versionmanager.utils.SharedUtil;
import cn.pritavio.anxinxd.versionmanager.versionmvp.VersionCheckPresenter;
import cn.pritavio.anxinxd.versionmanager.versionmvp.VersionCheckView;

import java.io.File;

/**
 * Holds only per-instance download state (binder, loading dialog, handler, connection). Contexts
 * and the bind flag are static, so the static helpers can reach them without an instance.
 */
public class VersionManager {

    /**
     * SharedUtil key for the absolute path of the downloaded APK. It is read here and written by
     * the downloading code.
     */
    public static final String FILE_PATH = "apkpath";

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Compared against IversionBean.getIsForceUpgrade(); any other value matches neither branch in
     * prepareDownload and downLoadLaterDialog, so nothing is downloaded.
     */
    private static final int STANDARD_VERSION_UP = 0;  //正常版本更新
    private static final int FORCE_VERSION_UP = 1;     //强制版本更新

    public static final String APK_VERSION_NAME = "apk_version_name";

    /**
     * Set to true when the server reports an update and to false otherwise, on every successful
     * check.
     */
    public static final String IS_UPDATE_APK = "is_update_apk";

    /**
     * Assigned only in conn.onServiceConnected, so it stays null until the service binding
     * completes.
     */
    private DownLoadService.DownLoadBinder binder;

    private Dialog mLoadingDialog;

    private Handler handler = new Handler();

    /**
     * Static, so unBindingDownloadService can skip unbinding when bindService failed or the
     * service was already unbound.
     */
    private static boolean isBind;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static VersionManager instance;

    /**
     * Set only once, from the first getInstance call after creation or after recyclerAll. It must
     * be an Activity, because it is cast to Activity for permissions and finish().
     */
    private static Context mBindContext;

    /**
     * Replaced on every getInstance call. When it differs from mBindContext, checkVersion shows
     * its own loading dialog and checkResult shows a dialog even when there is no update.
     */
    private static Context mDialogContext;

    private VersionManager() {
    }

    /**
     * Double-checked creation of the single instance. Every call also refreshes the dialog context
     * and re-requests storage permissions on the bind Activity.
     */
    public static VersionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null) {
                    instance = new VersionManager();
                }
            }
        }

        // Keeps the first context for binding; later callers only change the dialog context.
        mBindContext = mBindContext == null ? context : mBindContext;

        mDialogContext = context;

        verifyStoragePermissions((Activity) mBindContext); //验证内存卡读取权限

        return instance;
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * Returns null when the package lookup throws. getVersionName and getVersionCode dereference
     * the result directly.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        try {
            PackageManager pm = mBindContext.getPackageManager();
            pi = pm.getPackageInfo(mBindContext.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }


    /***
     * 在VersionCheckPresenter网络请求的OnSuccess和OnError方法中，
     * 做判断并销毁Dialog
     *
     * @param delayMillis 延迟请求的时间
     */
    public void checkVersion(long delayMillis) {
        // The loading dialog and the busy check run only when called from a context other than the
        // bind context. The same condition guards every dismiss below, so mLoadingDialog is
        // non-null whenever it is dismissed.
        if (!mBindContext.equals(mDialogContext)) {
            if (binder.isLoading()) {
                ToastUtils.showShort("正在下载中...");
                return;
            } else {
                mLoadingDialog = CustomDialogManager.getInstance(mDialogContext).showLoadingDialog("请稍后...");
                mLoadingDialog.show();
            }
        }

        // The request is posted on the handler after delayMillis, so this method returns right
        // away and the result arrives through the callbacks below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null bean and an error both unbind the download service. Only a non-null bean
                // goes on to checkResult.
                new VersionCheckPresenter(new VersionCheckView() {
                    @Override
                    public void onSuccess(IversionBean versionBean) {
                        if (versionBean == null) {
                            unBindingDownloadService();
                            if (!mBindContext.equals(mDialogContext)) {
                                mLoadingDialog.dismiss();
                                mLoadingDialog = null;
                            }
                        } else {
                            checkResult(versionBean);
                            if (!mBindContext.equals(mDialogContext)) {
                                mLoadingDialog.dismiss();
                                mLoadingDialog = null;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unBindingDownloadService();
                        if (!mBindContext.equals(mDialogContext)) {
                            mLoadingDialog.dismiss();
                            mLoadingDialog = null;
                        }
                    }
                }).checkVersion(AppUtils.getAppVersionName());
            }
        }, delayMillis);
    }

    //参照服务版本值，有更新则显示更新对话框
    private void checkResult(final IversionBean bean) {
        // A server value of 1 means an update exists. Any other value, including 0, is handled as
        // no update.
        int versionCode = bean.getAppVersionCode();
        final int versionLever = bean.getIsForceUpgrade();

        String describe = initDescribe(bean.getUpgradeContent());

        // The server version name is saved before branching, so it is stored even when no update
        // is offered.
        SharedUtil.getInstance().putString(APK_VERSION_NAME, bean.getAppVersionName());//将服务端版本名存入本地

        if (versionCode == 1) { //表示有更新

            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, true);

            CustomDialogManager.getInstance(mDialogContext).setListener(new CustomDialogManager.OnClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    prepareDownload(versionLever, bean);
                }

                @Override
                public void onCancelClick(View view) {
                    // Cancelling a forced update finishes the bind Activity before unbinding the
                    // service.
                    if (versionLever == FORCE_VERSION_UP) { //若是强制更新则关闭退出应用
                        ((Activity) mBindContext).finish();
                    }
                    unBindingDownloadService();
                }
            }).showDialog(1,
                    "监测到新版本：" + bean.getAppVersionName(),
                    "马上更新",
                    (versionLever == FORCE_VERSION_UP) ? "退出应用" : "稍后再说",
                    describe);

        } else { //不更新
            // With no update, the APK left from an earlier download is deleted, and the file is
            // removed only if it still exists.
            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, false);
            unBindingDownloadService();//解绑下载服务
            //删除之前下载的旧安装包
            if (null != SharedUtil.getInstance().getString(FILE_PATH, null)) {
                File oldFile = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }

            // A dialog (no-argument showDialog) is shown only when the check came from a non-bind
            // context.
            if (!mBindContext.equals(mDialogContext)) {
                CustomDialogManager.getInstance(mDialogContext).showDialog();
            }
        }
    }

    /**
     * Turns the semicolon-separated server text into lines, e.g. "a;b" gives "a\nb\n". A null
     * input makes split throw, and the catch then returns the fixed three-line default.
     */
    private String initDescribe(String describe) {
        String upDescribe;

        try {
            upDescribe = "";
            String[] split = describe.split(";");
            for (String content : split) {
                upDescribe += content;
                upDescribe += "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            upDescribe = "修复部分Bug\n优化一些界面\n更新部分功能";
        }
        return upDescribe;
    }

    //判断当前是否连接了Wifi，确定是否弹出流量下载提示
    private void prepareDownload(int versionLever, IversionBean bean) {
        // On WiFi a standard update uses the bound service if connected, and otherwise falls back
        // to the dialog-driven forceUpdate. A forced update always uses forceUpdate. Without WiFi
        // the user is asked first.
        if (isWIfi(mBindContext)) {
            if (versionLever == STANDARD_VERSION_UP) {
                if (binder != null) binder.startDownLoad(bean.getDownUrl());
                else forceUpdate(bean.getDownUrl());
            } else if (versionLever == FORCE_VERSION_UP) {  //强制更新直接下载，不提供用户下载与否的选择
                forceUpdate(bean.getDownUrl());
            }
        } else {
            downLoadLaterDialog(versionLever, bean);
        }
    }


    //在非wifi网络下时，弹出是否要下载的更新提示
    private void downLoadLaterDialog(final int versionLever, final IversionBean bean) {
        // Same choice as prepareDownload, but only after the user confirms mobile-data use.
        // Cancelling unbinds and, for a forced update, closes the Activity.
        CustomDialogManager.getInstance(mDialogContext).setListener(new CustomDialogManager.OnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                if (versionLever == STANDARD_VERSION_UP) {
                    if (binder != null) binder.startDownLoad(bean.getDownUrl());
                    else forceUpdate(bean.getDownUrl());
                } else if (versionLever == FORCE_VERSION_UP) {
                    forceUpdate(bean.getDownUrl());
                }
            }

            @Override
            public void onCancelClick(View view) {
                unBindingDownloadService();
                if (versionLever == FORCE_VERSION_UP) {
                    ((Activity) mBindContext).finish();
                }
            }
        }).showDialog(0,
                "当前没有连接wifi，确定用数据流量下载？",
                "任性继续",
                "稍后更新");
    }

    //强制更新
    private void forceUpdate(final String downUrl) {
        // Shows a horizontal progress dialog whose progressBar, tv_state and tv_failed views are
        // updated by the task callbacks.
        final CustomDialog dialog = CustomDialogManager.getInstance(mDialogContext).showHorizontalProgressDialog();

        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);

        final TextView tvState = (TextView) dialog.findViewById(R.id.tv_state);

        // Any dismissal of the progress dialog finishes the bind Activity, including after success
        // or failure once setCancelable(true) allows it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((Activity) mBindContext).finish();
            }
        });

        // onPaused and onCanceled leave the dialog unchanged.
        DownLoadTask downLoadTask = new DownLoadTask(new DownLoadListener() {
            @Override
            public void onProgress(int progress) {
                tvState.setText(progress + "%" + "请稍后...");
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // On success the dialog becomes cancelable, and the state label turns into a
                // retry-install button before the installer is launched.
                dialog.setCancelable(true);
                initInstallClick(tvState);
                progressBar.setProgress(100);
                mBindContext.startActivity(installApkIntent(mBindContext));
                unBindingDownloadService();
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onCanceled() {
            }

            // On failure the hidden failure label is shown and the dialog can be dismissed, which
            // then finishes the Activity.
            @Override
            public void onFiled() {
                TextView tvFailed = (TextView) dialog.findViewById(R.id.tv_failed);
                dialog.setCancelable(true);
                tvFailed.setVisibility(View.VISIBLE);
                unBindingDownloadService();
            }
        });

        // The URL is the only argument passed to the task.
        downLoadTask.execute(downUrl);
    }

    private void initInstallClick(TextView tvInstall) {
        tvInstall.setText("点击安装");
        tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBindContext.startActivity(installApkIntent(mBindContext));
            }
        });
    }

    //开启下载apk服务
    public VersionManager bindDownLoadService() {
        // BIND_AUTO_CREATE starts the service if needed. isBind records whether binding succeeded,
        // and bindDownLoadService returns this for chaining with deleteApk.
        Intent intent = new Intent(mBindContext, DownLoadService.class);
        isBind = mBindContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        return this;
    }

    //调用系统方法安装apk
    public static Intent installApkIntent(Context context) {
        Intent intent = null;

        // The path stored under FILE_PATH is taken to be the file written by the finished
        // download.
        String apkPath = SharedUtil.getInstance().getString(FILE_PATH, null);

        File apkFile = new File(apkPath);//安装包文件

        LogUtils.d("VersionManager", apkFile.getPath());

        // A missing file is reported as a NullPointerException carrying a message, which
        // propagates to startActivity callers.
        if (!apkFile.exists()) {
            throw new NullPointerException("没有安装文件！");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the current process name plus ".provider", e.g. process "cn.app"
            // gives "cn.app.provider".
            Uri apkUri = FileProvider.getUriForFile(context, getAppProcessName(context) + ".provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }

        return intent;
    }

    //获取当前进程名字
    //android 7.0+通过FileProvider将private地址转为Uri
    private static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历当前机器正在运行的应用进程信息的列表
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        // Returns an empty string when no running process matches this pid, giving the authority
        // ".provider".
        return "";
    }

    //解绑下载apk服务
    public static void unBindingDownloadService() {
        // Does nothing when not bound or after recyclerAll has cleared the bind context.
        if (isBind && mBindContext != null) {
            // getInstance is called only to reach the instance's conn. It also reassigns
            // mDialogContext to itself and re-runs the permission check.
            mBindContext.unbindService(getInstance(mDialogContext).conn);
            isBind = false;
        }
    }

    public static Context getmBindContext() {
        return mBindContext;
    }

    //判断当前是否连接了Wifi
    public static boolean isWIfi(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMan.getActiveNetworkInfo();
        // Returns false when there is no active network, so being offline is treated like mobile
        // data.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }


//删除之前下载的旧安装包 ,使用方法 VersionManager.getInstance(this).deleteApk();

    public VersionManager deleteApk() {
        // Can be chained after bindDownLoadService. It only removes a file that exists at the
        // stored path and leaves the stored path itself in place.
        if (null != SharedUtil.getInstance().getString(FILE_PATH, null)) {
            File oldFile = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
            if (oldFile.exists()) {
                oldFile.delete();
            }
        }
        return this;
    }


    /**
     * Connection shared by bindService and unbindService. The same instance must be passed to both
     * calls, which is why unbinding goes through getInstance.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to the service's own binder type, so this relies on a local
            // in-process bind.
            binder = (DownLoadService.DownLoadBinder) iBinder;

            LogUtils.d("VersionManager", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * 注销context
     */
    public static void recyclerAll() {
        // Clearing the bind context lets the next getInstance call adopt a new Activity for
        // binding.
        mBindContext = null;
        mDialogContext = null;
        CustomDialogManager.recyclerContext();
    }

    /***
     *  销毁关于Dialog的持有对象
     */
    public static void recyclerDialog() {
        // Keeps the bind context, so a later getInstance supplies only a new dialog context.
        mDialogContext = null;
        CustomDialogManager.recyclerContext();
    }

    /**
     * Takes no action for a null Activity.
     */
    public static void verifyStoragePermissions(Activity activity) {
        if (null == activity) {
            return;
        }
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When write permission is missing, both read and write are requested together under
        // request code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

}
