/*
 * Presents a page of file sections: it loads the section and row layout from the model, merging in
 * files uploaded earlier when editing, then fetches temporary OSS credentials. It uploads chosen
 * images to OSS, records each result's key and URL on a row, and saves every row that has a URL in
 * one request. The caller must call setIndexPath before uploadImages, and uploads are refused
 * until ossAuth has stored credentials. Every change to rows is broadcast as an EventBus tag and
 * followed by a recomputation pushed through commitEnableSubject.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.anxinxd.app.tag.ListViewUpdateTag;
import cn.pritavio.anxinxd.app.utils.third.PictureUtils;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileOssReq;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileReq;
import cn.pritavio.anxinxd.mvp.model.entity.UploadFileRes;
import cn.pritavio.anxinxd.mvp.model.entity.UploanFileOssRes;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FileUploadPresenter extends BasePresenter<UpIdInfoContract.Model, UpIdInfoContract.View> {

    /**
     * The list is filled in place with clear and addAll and never reassigned, so the reference
     * handed out by getSectionList stays valid for the view.
     */
    private List<FileSectionDirectory> sectionList = new ArrayList<>();
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Both codes are passed to every model query made by this presenter.
     */
    private String orderCode;
    private String resCode;
    /**
     * A PublishSubject, so a subscriber sees only values emitted after it subscribes;
     * commitButtonEnableCheck emits into it after every change.
     */
    private PublishSubject<Boolean> commitEnableSubject = PublishSubject.create();
    private PublishSubject<Integer> foundVisibleSubject = PublishSubject.create();
    /**
     * Position of the row being edited, set through setIndexPath; the asynchronous upload
     * callbacks read it when they finish, so moving it while uploads are pending sends their
     * results to the new position.
     */
    private Integer editRow;
    private Integer editSection;
    /**
     * Set through setTypeCode; it selects the extra messages after loading, adds the
     * reserved-field rule in the commit check and makes mergeInitialData copy the reserved fields.
     */
    private int typeCode;
    /**
     * Stays null until ossAuth succeeds, and uploadImages refuses to start while it is null.
     */
    private OSSTempBean ossTempBean;
    /**
     * Created lazily by the first upload with the credentials and endpoint current at that time,
     * then reused for later uploads.
     */
    private OSSClient ossClient;
    /**
     * Paths of the current batch that have not finished yet; the batch ends and loading is hidden
     * when it becomes empty.
     */
    private List<String> uploadMediaList;
    private String foundAccount;
    private String foundPwd;
    private boolean isEdit;
    private int lastPositon;

    public String getFoundAccount() {
        return foundAccount;
    }

    public String getFoundPwd() {
        return foundPwd;
    }

    public int getLastPositon() {
        return lastPositon;
    }

    public void setLastPositon(int lastPositon) {
        this.lastPositon = lastPositon;
    }

    /**
     * Emits the type at once; initPageData and mergeInitialData also read typeCode, so it must be
     * set before init for the type to take effect on load.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
        foundVisibleSubject.onNext(typeCode);
    }

    /**
     * Each setter reruns the commit check so the button follows the typed value.
     */
    public void setFoundAccount(String foundAccount) {
        this.foundAccount = foundAccount;
        commitButtonEnableCheck();
    }

    public void setFoundPwd(String foundPwd) {
        this.foundPwd = foundPwd;
        commitButtonEnableCheck();
    }

    public PublishSubject<Integer> getFoundVisibleSubject() {
        return foundVisibleSubject;
    }

    @Inject
    public FileUploadPresenter(UpIdInfoContract.Model model, UpIdInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isEdit decides whether files uploaded earlier are merged into the loaded layout.
     */
    public void init(String orderCode, String resCode, boolean isEdit) {
        this.orderCode = orderCode;
        this.resCode = resCode;
        this.isEdit = isEdit;
        initPageData();
    }


    /**
     * Loads on the io scheduler and delivers on the main thread with loading shown. OSS
     * credentials are requested only from onNext, so if loading fails ossTempBean stays null and
     * uploads are refused.
     */
    private void initPageData() {
        pageDataInitialSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FileSectionDirectory>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FileSectionDirectory> list) {
                        sectionList.clear();
                        sectionList.addAll(list);

                        postListUpdateMessage();

                        switch (typeCode) {
                            case 2:
                                // Type 2 reads the first section, so an empty section list would
                                // throw here.
                                postMaxNumMessage(sectionList.get(0).getMaxAmount(), sectionList.get(0).getIsRequired());
                                break;
                            case 3:
                                postShowFoundMessage();
                                break;
                        }

                        commitButtonEnableCheck();
                        ossAuth();
                    }
                });
    }


    /**
     * Non-fixed sections fetch an upload config for every path and upload each path as a new row.
     * Fixed sections upload only the first path into the selected row and cache its config per row
     * resource code in the section's upload map.
     */
    public void uploadImages(List<String> mediaList) {
        if (mediaList == null || mediaList.size() == 0) {
            return;
        }

        if (ossTempBean == null) {
            mRootView.showMessage("获取oss临时身份失败！");
            return;
        }

        if (uploadMediaList == null) {
            uploadMediaList = new ArrayList<>();
        }

        // Resets the pending set to this batch; each completion removes one path and the last one
        // finishes the batch.
        uploadMediaList.clear();
        uploadMediaList.addAll(mediaList);

        mRootView.showLoading();

        // editSection must already be set through setIndexPath; a null Integer would fail when
        // unboxed here.
        FileSectionDirectory sectionDirectory = sectionList.get(editSection);

        if (!sectionDirectory.isFix()) {
            for (String path : mediaList) {
                uploadConfigSubject(sectionDirectory.getResourceName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<UpInfoBean>(mErrorHandler) {
                            @Override
                            public void onNext(UpInfoBean upInfoBean) {
                                uploadImage(path, upInfoBean);
                            }

                            // A path whose config fetch fails counts as finished, so the batch can
                            // still end once the remaining uploads complete.
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                uploadMediaList.remove(path);
                                if (uploadMediaList.size() == 0) {
                                    postListUpdateMessage(editSection, editRow);
                                    commitButtonEnableCheck();
                                    mRootView.hideLoading();
                                }
                            }
                        });
            }
        } else {
            FileRowDirectory rowDirectory = sectionDirectory.getMaterialInfos().get(editRow);

            // Reusing the cached config keeps the same file name and unique key when a fixed row
            // is uploaded again.
            if (sectionDirectory.getUploadInfoMap() != null && sectionDirectory.getUploadInfoMap().containsKey(rowDirectory.getResourceCode())) {
                uploadImage(mediaList.get(0), sectionDirectory.getUploadInfoMap().get(rowDirectory.getResourceCode()));
            } else {
                uploadConfigSubject(rowDirectory.getResourceName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<UpInfoBean>(mErrorHandler) {
                            @Override
                            public void onNext(UpInfoBean upInfoBean) {
                                if (sectionDirectory.getUploadInfoMap() == null) {
                                    sectionDirectory.setUploadInfoMap(new HashMap<>());
                                }

                                sectionDirectory.getUploadInfoMap().put(rowDirectory.getResourceCode(), upInfoBean);

                                uploadImage(mediaList.get(0), upInfoBean);
                            }

                            // Only one upload was planned for a fixed row, so a config failure
                            // abandons the whole pending set.
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                uploadMediaList.clear();
                                mRootView.hideLoading();
                            }
                        });
            }
        }
    }

    /**
     * Fixed sections send each row's own code and name, while non-fixed sections send the
     * section's code and name for every row; the section code is passed as the last argument in
     * both cases. For example, a fixed section with rows R1 (URL set) and R2 (no URL) yields one
     * entry for R1, and a non-fixed section N with three added rows yields three entries all
     * carrying N's code and name.
     */
    public void saveFiles() {
        UploadFileReq req = new UploadFileReq();
        req.setFirstMaterialInfoCode(resCode);
        req.setOrderCode(orderCode);

        req.setReservedCode(foundAccount);
        req.setReservedPassword(foundPwd);

        List<UploadFileOssReq> infos = new ArrayList<>();
        for (FileSectionDirectory fileSectionDirectory : sectionList) {
            for (FileRowDirectory fileRowDirectory : fileSectionDirectory.getMaterialInfos()) {
                if (!TextUtils.isEmpty(fileRowDirectory.getCommitUrl())) {
                    UploadFileOssReq fileOssReq = new UploadFileOssReq(fileSectionDirectory.isFix() ? fileRowDirectory.getResourceCode() : fileSectionDirectory.getResourceCode(), fileRowDirectory.getCommitKey(),
                            fileSectionDirectory.isFix() ? fileRowDirectory.getResourceName() : fileSectionDirectory.getResourceName(), fileRowDirectory.getCommitUrl(), fileSectionDirectory.getResourceCode());
                    infos.add(fileOssReq);
                }
            }
        }

        req.setMaterialInfos(infos);

        mModel.updateLoanOrder(req)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCode> orderCodeBaseResponse) {
                        // On success the view is told before it closes itself; otherwise the
                        // server's message is shown and the page stays open.
                        if (orderCodeBaseResponse.getSuccess()) {
                            mRootView.showMessage("保存成功！");
                            mRootView.onSaveSuccess();
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(orderCodeBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Out-of-range indices are ignored. A fixed section keeps the row slot and clears its file
     * fields, while a non-fixed section drops the row.
     */
    public void deleteFile(Integer section, Integer row) {
        if (sectionList.size() > section && sectionList.get(section).getMaterialInfos().size() > row) {
            FileSectionDirectory sectionDirectory = sectionList.get(section);

            if (sectionDirectory.isFix()) {
                FileRowDirectory fileRowDirectory = sectionDirectory.getMaterialInfos().get(row);
                fileRowDirectory.setLocalPath(null);
                fileRowDirectory.setCommitUrl(null);
                fileRowDirectory.setCommitKey(null);
                fileRowDirectory.setRemoteUrl(null);
            } else {
                // intValue selects List.remove(int); passing the Integer would call remove(Object)
                // and look for an equal element instead.
                sectionDirectory.getMaterialInfos().remove(row.intValue());
            }

            postListUpdateMessage(section, row);
            commitButtonEnableCheck();
        }
    }

    /**
     * A successful response with null data is reported but leaves ossTempBean null, so
     * uploadImages keeps refusing.
     */
    private void ossAuth() {
        mModel.getTmpIdentity()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSTempBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OSSTempBean> ossTempBeanBaseResponse) {
                        if (ossTempBeanBaseResponse.getSuccess()) {
                            ossTempBean = ossTempBeanBaseResponse.getData();

                            if (ossTempBean == null) {
                                mRootView.showMessage("获取oss临时身份失败!");
                            }
                        } else {
                            mRootView.showMessage(ossTempBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The object key is the config's file name plus a dot and the type that PictureUtils derives
     * from the path. The same expression is rebuilt on success as the row's commit URL.
     */
    private void uploadImage(String path, UpInfoBean upInfoBean) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(upInfoBean.getBucket(), upInfoBean.getFileName() + "." + PictureUtils.getFileType(path), path);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });

        if (ossClient == null) {
            // The client is built from the credentials and the endpoint of whichever config
            // reaches here first, and later uploads use it unchanged.
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossTempBean.getAccessKeyId(), ossTempBean.getAccessKeySecret(), ossTempBean.getSecurityToken());

            ClientConfiguration conf = new ClientConfiguration();
            // 60-second connect and socket timeouts, at most 5 parallel requests and 1 retry per
            // failed request.
            conf.setConnectionTimeout(60 * 1000); // 连接超时
            conf.setSocketTimeout(60 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(1); // 失败后最大重试次数

            ossClient = new OSSClient(Utils.getContext(), upInfoBean.getEndpoint(), credentialProvider, conf);
        }

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("success->upinfo", request.getUploadFilePath() + "上传成功");

                // The SDK calls back off the main thread, so row changes and view calls are posted
                // to the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    // Reads editSection and editRow as they are when the upload finishes, not as
                    // they were when it started.
                    FileSectionDirectory sectionDirectory = sectionList.get(editSection);

                    if (sectionDirectory.isFix()) {
                        FileRowDirectory rowDirectory = sectionDirectory.getMaterialInfos().get(editRow);
                        rowDirectory.setCommitKey(upInfoBean.getUnique());
                        rowDirectory.setCommitUrl(upInfoBean.getFileName() + "." + PictureUtils.getFileType(path));
                        rowDirectory.setLocalPath(request.getUploadFilePath());
                    } else {
                        FileRowDirectory rowDirectory = new FileRowDirectory();
                        rowDirectory.setLocalPath(request.getUploadFilePath());
                        rowDirectory.setCommitKey(upInfoBean.getUnique());
                        rowDirectory.setCommitUrl(upInfoBean.getFileName() + "." + PictureUtils.getFileType(path));
                        sectionDirectory.getMaterialInfos().add(rowDirectory);
                    }

                    // Removal matches the upload file path, which is the same string taken from
                    // mediaList; if one path appears twice, only its first entry is removed.
                    uploadMediaList.remove(request.getUploadFilePath());
                    if (uploadMediaList.size() == 0) {
                        postListUpdateMessage(editSection, editRow);
                        commitButtonEnableCheck();
                        mRootView.hideLoading();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload is reported and logged, then counted as finished like a success
                // so the batch can still end.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    mRootView.showMessage("上传照片失败");

                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }

                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }

                    uploadMediaList.remove(request.getUploadFilePath());
                    if (uploadMediaList.size() == 0) {
                        postListUpdateMessage(editSection, editRow);
                        commitButtonEnableCheck();
                        mRootView.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Fetches the upload config for a resource name under this order and unwraps it to its data.
     */
    private Observable<UpInfoBean> uploadConfigSubject(String key) {
        return mModel.getUpInfoConfig(key, orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .map(upInfoBeanBaseResponse -> upInfoBeanBaseResponse.getData());
    }


    /**
     * In edit mode zip waits for both the layout and the earlier uploads and merges them;
     * otherwise only the layout is loaded.
     */
    private Observable<List<FileSectionDirectory>> pageDataInitialSubject() {
        return isEdit ? Observable.zip(
                fileDirectorySubject(),
                initialFilesSubject(),
                (response, response2) -> mergeInitialData(response.getData(), response2.getData())) : fileDirectorySubject().map(listBaseResponse -> listBaseResponse.getData());
    }

    /**
     * Each earlier upload record is matched to sections by nextImageCode. With no attach infos it
     * is appended as a new row; otherwise each attach info fills the rows whose resource code
     * equals its lastImageCode. For type 3 the reserved fields are copied from every record, so
     * the last record wins, and empty values become "".
     */
    private List<FileSectionDirectory> mergeInitialData(List<FileSectionDirectory> sectionDirectoryList, List<UploadFileRes> uploadFileResList) {
        if (uploadFileResList == null || uploadFileResList.size() == 0) {
            return sectionDirectoryList;
        }

        for (UploadFileRes data : uploadFileResList) {
            for (FileSectionDirectory fileSectionDirectory : sectionDirectoryList) {
                if (data.getNextImageCode().equals(fileSectionDirectory.getResourceCode())) {
                    List<UploanFileOssRes> uploanFileOssResList = data.getAttachInfos();

                    ArrayList<FileRowDirectory> rowDirectoryList = fileSectionDirectory.getMaterialInfos();

                    if (uploanFileOssResList == null || uploanFileOssResList.size() == 0) {
                        FileRowDirectory row = new FileRowDirectory();
                        row.setRemoteUrl(data.getOssUrl());
                        row.setCommitKey(data.getMaterialInfoKey());
                        row.setCommitUrl(data.getMaterialInfoURL());
                        rowDirectoryList.add(row);
                    } else {
                        for (UploanFileOssRes info : uploanFileOssResList) {
                            for (int j = 0; j < rowDirectoryList.size(); j++) {
                                FileRowDirectory fileRowDirectory = rowDirectoryList.get(j);
                                if (info.getLastImageCode().equals(fileRowDirectory.getResourceCode())) {
                                    fileRowDirectory.setRemoteUrl(info.getOssUrl());
                                    fileRowDirectory.setCommitUrl(info.getMaterialInfoURL());
                                    fileRowDirectory.setCommitKey(info.getMaterialInfoKey());
                                }
                            }
                        }
                    }
                }
            }

            if (typeCode == 3) {
                foundAccount = TextUtils.isEmpty(data.getReservedCode()) ? "" : data.getReservedCode();
                foundPwd = TextUtils.isEmpty(data.getReservedPassword()) ? "" : data.getReservedPassword();
            }
        }

        return sectionDirectoryList;
    }

    /**
     * Earlier uploads for this order and first-level code, retried like the other queries.
     */
    private Observable<BaseListResponse<UploadFileRes>> initialFilesSubject() {
        return mModel.queryOrderImages(orderCode, resCode)
                .retryWhen(new RetryWithDelay(2, 1));
    }


    /**
     * 分类的文件信息
     */
    private Observable<BaseListResponse<FileSectionDirectory>> fileDirectorySubject() {
        // A section counts as fixed when the server already lists rows for it; this flag decides
        // every later branch between filling existing rows and adding new ones.
        return mModel.getSecondInfos(orderCode, resCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .map(fileSectionDirectoryBaseResponse -> {
                    for (FileSectionDirectory fileSectionDirectory : fileSectionDirectoryBaseResponse.getData()){
                        fileSectionDirectory.setFix(fileSectionDirectory.getMaterialInfos().size() > 0);
                    }
                    return fileSectionDirectoryBaseResponse;
                });
    }

    /**
     * Once any required section (isRequired equal to D00001) is seen, the result is isAchieved:
     * every required fixed row has a local or remote file and no required non-fixed section is
     * empty. With no required section, the result is hasAchieved: some optional section has a
     * file.
     */
    private void commitButtonEnableCheck() {
        boolean isAchieved = true;
        boolean hasAchieved = false;
        boolean hasFile = false;
        for (FileSectionDirectory fileSectionDirectory : sectionList) {
            if (fileSectionDirectory.getIsRequired().equals("D00001")) {
                hasFile = true;
                if (fileSectionDirectory.isFix()) {
                    for (FileRowDirectory fileRowDirectory : fileSectionDirectory.getMaterialInfos()) {
                        if (TextUtils.isEmpty(fileRowDirectory.getLocalPath()) && TextUtils.isEmpty(fileRowDirectory.getRemoteUrl())) {
                            isAchieved = false;
                            // This break leaves only the row loop; the break below for an empty
                            // section leaves the section loop, since the result is already false.
                            break;
                        }
                    }
                } else {
                    if (fileSectionDirectory.getMaterialInfos().size() == 0) {
                        isAchieved = false;
                        break;
                    }
                }
            } else {
                // Optional sections are checked only until the first required section appears,
                // because hasAchieved is ignored afterwards.
                if (!hasFile) {
                    if (!hasAchieved) {
                        if (fileSectionDirectory.isFix()) {
                            for (FileRowDirectory fileRowDirectory : fileSectionDirectory.getMaterialInfos()) {
                                if (!TextUtils.isEmpty(fileRowDirectory.getLocalPath()) || !TextUtils.isEmpty(fileRowDirectory.getRemoteUrl())) {
                                    hasAchieved = true;
                                    break;
                                }
                            }
                        } else {
                            if (fileSectionDirectory.getMaterialInfos().size() > 0) {
                                hasAchieved = true;
                            }
                        }
                    }
                }
            }
        }

        // Type 3 also needs both reserved fields, with or without a required section.
        if (typeCode == 3 && (TextUtils.isEmpty(foundAccount) || TextUtils.isEmpty(foundPwd))) {
            // Clearing both flags makes the emitted value false whichever rule applies.
            isAchieved = hasAchieved = false;
        }
        
        // Example: a required fixed section with rows R1 (local path set) and R2 (empty) gives
        // hasFile true and isAchieved false, so false is emitted. With only an optional non-fixed
        // section holding one row, hasAchieved is true and true is emitted.
        commitEnableSubject.onNext(hasFile ? isAchieved : hasAchieved);
    }


    public List<FileSectionDirectory> getSectionList() {
        return sectionList;
    }

    public void setIndexPath(Integer section, Integer row) {
        editRow = row;
        editSection = section;
    }

    public Observable<Boolean> getCommitButtonEnableSubject() {
        return commitEnableSubject;
    }

    /**
     * Tells the list to refresh the given position; subscribers listen on the "ListViewUpdateTag"
     * tag.
     */
    private void postListUpdateMessage(Integer section, Integer row) {
        ListViewUpdateTag updateTag = new ListViewUpdateTag();
        updateTag.setSection(section);
        updateTag.setRow(row);
        EventBus.getDefault().post(updateTag, "ListViewUpdateTag");
    }

    /**
     * Same tag, but flags a refresh of the whole list, used after the sections are replaced.
     */
    private void postListUpdateMessage() {
        ListViewUpdateTag updateTag = new ListViewUpdateTag();
        updateTag.setNotifyAll(true);
        EventBus.getDefault().post(updateTag, "ListViewUpdateTag");
    }

    /**
     * Posted for type 3 after loading, on its own "showFound" tag.
     */
    private void postShowFoundMessage() {
        ListViewUpdateTag updateTag = new ListViewUpdateTag();
        updateTag.setShowFound(true);
        EventBus.getDefault().post(updateTag, "showFound");
    }

    /**
     * req is true only when isRequired equals D00001, the same value that the commit check treats
     * as required.
     */
    private void postMaxNumMessage(int maxNum, String isRequired) {
        ListViewUpdateTag updateTag = new ListViewUpdateTag();
        updateTag.setMaxNum(maxNum);
        updateTag.setReq("D00001".equals(isRequired));
        EventBus.getDefault().post(updateTag, "showMaxNum");
    }
}
