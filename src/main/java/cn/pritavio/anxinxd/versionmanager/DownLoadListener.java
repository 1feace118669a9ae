/*
 * Callbacks a download task uses to report progress and how it ended.
 */
package cn.pritavio.anxinxd.versionmanager;

public interface DownLoadListener {

    void onProgress(int progress);

    void onSuccess();

    void onFiled();

    void onPaused();

    void onCanceled();
}
