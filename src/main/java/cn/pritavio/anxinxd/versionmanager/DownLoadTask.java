/*
 * Downloads an installation package in the background into the public Downloads directory,
 * resuming from any part already on disk. doInBackground records the target path, asks for the
 * remaining bytes with an HTTP Range header, appends them and publishes whole percentages.
 * onProgressUpdate and onPostExecute then pass progress and the final status to the listener on
 * the main thread. Pause and cancel only set flags that the copy loop checks between reads.
 */
package cn.pritavio.anxinxd.versionmanager;

import android.os.AsyncTask;
import android.os.Environment;

import cn.pritavio.anxinxd.versionmanager.utils.SharedUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包:存到公共下载目录,已有部分时从断点续传;进度0-100,可暂停、取消
 */
public class DownLoadTask extends AsyncTask<String, Integer, Integer> {

    /**
     * doInBackground returns one of these codes, and onPostExecute maps each one to a single
     * listener call.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;

    private DownLoadListener listener;

    /**
     * These flags are volatile because the caller's thread sets them while the background thread
     * reads them.
     */
    private volatile boolean isPaused;

    private volatile boolean isCanceled;

    /**
     * The value starts at -1 so that the first percentage, even 0, is forwarded.
     */
    private int lastProgress = -1;

    public DownLoadTask(DownLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        // The leading slash is kept, so joining with the directory needs no separator: a URL
        // ending in "/app.apk" gives "/app.apk".
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File file = new File(directory + fileName);
        //记下安装包路径,安装和删除旧包时使用
        SharedUtil.getInstance().putString(VersionManager.FILE_PATH, file.getPath());
        // A Range header is always sent, "bytes=0-" when nothing is on disk, so fresh and resumed
        // downloads follow the same path.
        long downloaded = file.exists() ? file.length() : 0;
        Request request = new Request.Builder().url(downloadUrl)
                .header("Range", "bytes=" + downloaded + "-")
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // 416 means the requested range starts at or past the end of the file, which the code
            // takes to mean the file is already complete.
            if (response.code() == 416) { //已下载完
                return TYPE_SUCCESS;
            }
            if (!response.isSuccessful() || response.body() == null) {
                return TYPE_FAILED;
            }
            // Any success code other than 206 Partial Content carries the whole file. The count
            // therefore restarts, and setLength below truncates what was on disk.
            if (response.code() != 206) { //服务端不支持续传,从头下载
                downloaded = 0;
            }
            // For example, 1000 bytes on disk and a 206 body of 3000 give a total of 4000. An
            // unknown length of -1 with nothing on disk gives -1, which fails.
            long total = downloaded + response.body().contentLength();
            if (total <= 0) {
                return TYPE_FAILED;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(downloaded);
                out.seek(downloaded);
                byte[] buffer = new byte[8192];
                for (int len; (len = in.read(buffer)) != -1; ) {
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    }
                    if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    out.write(buffer, 0, len);
                    downloaded += len;
                    // The percentage is computed in long arithmetic before the cast, so large
                    // files do not overflow. For example, 2000 of 4000 gives 50.
                    publishProgress((int) (downloaded * 100 / total));
                }
            }
            // A body that ends early fails but keeps its bytes, so the next run resumes from
            // there. A paused run likewise keeps its partial file.
            return downloaded == total ? TYPE_SUCCESS : TYPE_FAILED;
        } catch (Exception e) {
            e.printStackTrace();
            return TYPE_FAILED;
        } finally {
            // This runs after every return, so the file is deleted whenever the cancel flag is set
            // by the time the task ends.
            if (isCanceled) {
                file.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Several chunks often round to the same percentage, and only increases reach the
        // listener.
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFiled();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }

    public void pausedDownLoad() {
        isPaused = true;
    }

    public void canceledDownLoad() {
        isCanceled = true;
    }
}
