/*
 * Lets the user pick photos for one section or row of an order's material list, uploads each photo
 * to Alibaba Cloud OSS and submits references to the uploaded files. init creates the collections
 * and requests temporary STS credentials. getSencodInfos loads the section list, and setIndexPath
 * picks the section and row to edit. uploadImage fetches an upload config per image, builds the
 * OSS client once credentials exist, and puts the object; each success records an UploadFileOssReq
 * in mapOssReqList under the section's resource code. updateLoanInfo flattens that map into
 * uploadFileReq and posts it, so init and getSencodInfos must run before any upload or submission.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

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
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UpInfoPresenter extends BasePresenter<UpIdInfoContract.Model, UpIdInfoContract.View> {
    private String resCode;
    /**
     * Sent with every config request in getUpInfoConfig.
     */
    private String mOrderCode;
    /**
     * Index into mSectionDataList, set by setIndexPath; each upload success callback reads it when
     * it fires, so changing it while uploads are pending records their results against the new
     * section.
     */
    private Integer currentEditSection;
    /**
     * Index into the chosen section's material rows; a value at or beyond that section's row count
     * selects multi-row mode, where new rows are appended.
     */
    private Integer currentEditRow;
    /**
     * Empty after init, then replaced wholesale by the server list in getSencodInfos.
     */
    private List<FileSectionDirectory> mSectionDataList;
    /**
     * Request body for updateLoanInfo, created in init or supplied through the setter; its
     * material list is overwritten on every submit.
     */
    private UploadFileReq uploadFileReq;
    /**
     * The most recently picked batch, read by handleImagelist.
     */
    private List<LocalMedia> mMediaList;
    private List<UploadFileOssReq> ossInfoList;
    /**
     * Upload records grouped by section resource code, filled by upload callbacks and
     * updateSecondInfos and flattened by updateLoanInfo.
     */
    private Map<String, List<UploadFileOssReq>> mapOssReqList;
    /**
     * Temporary credentials; null until getTmpIdentity succeeds, and the OSS client cannot be
     * built before then.
     */
    private OSSTempBean mOssTemp;
    /**
     * Built once, using the endpoint from whichever config arrives first after credentials exist,
     * and reused for every later upload.
     */
    private OSSClient mOss;
    private Map<Integer, List<LocalMedia>> mMapMedias;

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setOrderCode(String orderCode) {
        this.mOrderCode = orderCode;
    }

    public Integer getCurrentEditSection() {
        return currentEditSection;
    }

    public Map<String, List<UploadFileOssReq>> getMapOssReqList() {
        return mapOssReqList;
    }

    public List<UploadFileOssReq> getOssInfoList() {
        return ossInfoList;
    }

    public OSSClient getmOss() {
        return mOss;
    }

    public Map<Integer, List<LocalMedia>> getmMapMedias() {
        return mMapMedias;
    }

    public void setmMapMedias(Map<Integer, List<LocalMedia>> mapMedias) {
        this.mMapMedias = mapMedias;
    }

    public UploadFileReq getUploadFileReq() {
        return uploadFileReq;
    }

    public void setUploadFileReq(UploadFileReq uploadFileReq) {
        this.uploadFileReq = uploadFileReq;
    }

    /**
     * Must be called before uploadImage and handleImagelist, which unbox both values and throw if
     * either is still null.
     */
    public void setIndexPath(Integer section, Integer row) {
        this.currentEditRow = row;
        this.currentEditSection = section;
    }

    /**
     * Starts an async config request and OSS upload for each image, as each config names one
     * object key, then updates the local rows right away. The
     * list shows the picked images before any upload has finished.
     */
    public void uploadImage(List<LocalMedia> mediaList) {
        this.mMediaList = mediaList;
        // Throws if currentEditSection is out of range of the loaded section list.
        FileSectionDirectory fileSection = this.mSectionDataList.get(currentEditSection);//点击的章节
        List<FileRowDirectory> rowList = fileSection.getMaterialInfos();
        //如果是单个素材辅件
        if (rowList.size() > currentEditRow) {
            FileRowDirectory currentFileRow = rowList.get(currentEditRow);//点击的素材
            for (LocalMedia media : mediaList) {
                getUpInfoConfig(currentFileRow.getResourceName(), Collections.singletonList(media));
            }
        } else {//多个素材辅件
            for (LocalMedia media : mediaList) {
                getUpInfoConfig(fileSection.getResourceName(), Collections.singletonList(media));
            }
        }
        // Runs synchronously right after the requests are started, without waiting for any of them
        // to return.
        handleImagelist();
    }

    /**
     * Shows picked images locally. In single-row mode only the first image's compressed path is
     * shown on the row, so mMediaList must not be empty; in multi-row mode one new row is appended
     * per image.
     */
    public void handleImagelist() {
        FileSectionDirectory fileSection = this.mSectionDataList.get(currentEditSection);//点击的章节
        List<FileRowDirectory> rowList = fileSection.getMaterialInfos();
        //如果是单个素材辅件上传
        if (rowList.size() > currentEditRow) {
            FileRowDirectory currentFileRow = rowList.get(currentEditRow);//点击的素材
            currentFileRow.setLocalPath(mMediaList.get(0).getCompressPath());
        } else {//多个素材辅件上传
            for (LocalMedia media : mMediaList) {
                FileRowDirectory fileRowDirectory = new FileRowDirectory();
                fileRowDirectory.setLocalPath(media.getCompressPath());
                rowList.add(fileRowDirectory);
            }
        }
        //最后更新表格
        mRootView.updateListView(currentEditSection, currentEditRow);
    }

    /**
     * Retried up to twice, a second apart, with loading shown for the duration. An unsuccessful
     * response shows the server message and leaves mOssTemp unchanged.
     */
    public void getTmpIdentity() {
        mModel.getTmpIdentity()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSTempBean>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse<OSSTempBean> baseResponse) {
                                   if (baseResponse.getSuccess()) {
                                       mOssTemp = baseResponse.getData();
                                   } else {
                                       mRootView.showMessage(baseResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * Fetches stored images for an order and resource code using the same retry, threading and
     * loading pattern as the other requests; an unsuccessful response shows the server message.
     */
    public void queryImageInfos(String orderCode, String resCode) {
        mModel.queryOrderImages(orderCode, resCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<UploadFileRes>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseListResponse<UploadFileRes> baseListResponse) {
                                   if (baseListResponse.getSuccess()) {
                                       List<UploadFileRes> uploadFileList = baseListResponse.getData();
                                       if (uploadFileList != null && uploadFileList.size() > 0) {
                                           //TODO 找到mSectionDataList对应章节
                                       }
                                   } else {
                                       mRootView.showMessage(baseListResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * Fetches the upload config for one material (bucket, endpoint, file name and unique key),
     * retried up to three times two seconds apart, then hands the config to excuteUpToOss.
     */
    private void getUpInfoConfig(String materialInfoCode, List<LocalMedia> list) {
        mModel.getUpInfoConfig(materialInfoCode, mOrderCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpInfoBean>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse<UpInfoBean> baseResponse) {
                                   if (baseResponse.getSuccess()) {
                                       UpInfoBean data = baseResponse.getData();
                                       //OSS 客户端尚未创建时，用临时凭证创建
                                       if (mOss == null && mOssTemp != null) {
                                           OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                                   mOssTemp.getAccessKeyId(), mOssTemp.getAccessKeySecret(),
                                                   mOssTemp.getSecurityToken());
                                           ClientConfiguration conf = new ClientConfiguration();
                                           // Timeouts are in milliseconds, so 15 * 1000 is 15
                                           // seconds; at most 5 requests run at once and each is
                                           // retried up to twice.
                                           conf.setConnectionTimeout(15 * 1000);
                                           conf.setSocketTimeout(15 * 1000);
                                           conf.setMaxConcurrentRequest(5);
                                           conf.setMaxErrorRetry(2);
                                           mOss = new OSSClient(Utils.getContext(), data.getEndpoint(),
                                                   credentialProvider, conf);
                                       }
                                       // Without credentials the image is dropped: a failure
                                       // message is shown and credentials are requested again, but
                                       // the row keeps the local path set by handleImagelist, so
                                       // the user must pick the image again.
                                       if (mOss == null) {
                                           mRootView.showMessage("上传照片失败");
                                           getTmpIdentity();
                                           return;
                                       }
                                       // The list holds a single image when called from
                                       // uploadImage.
                                       excuteUpToOss(data, list);
                                   } else {
                                       mRootView.showMessage(baseResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * Loop counter of excuteUpToOss; the callbacks capture localMedia rather than this counter,
     * because it has moved on by the time they run.
     */
    int uploadIndex;

    /**
     * Loading is shown for each image and hidden on each success. It therefore hides after the
     * first finished image, not the last, and stays up if every image fails.
     */
    private void excuteUpToOss(UpInfoBean res, List<LocalMedia> list) {
        mRootView.showLoading();
        initOssBooleans(list.size());
        for (uploadIndex = 0; uploadIndex < list.size(); uploadIndex++) {
            LocalMedia localMedia = list.get(uploadIndex);
            // The object key is the config's file name plus ".jpg"; uploadImage fetches one config
            // for each image, so each image gets its own key.
            PutObjectRequest put = new PutObjectRequest(res.getBucket(), res.getFileName() + ".jpg",
                    localMedia.getPath());
            // Progress is only logged; nothing in the UI is updated.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            // Both callbacks run later, after the loop has finished, and read the presenter's
            // current state at that moment.
            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    Log.d("upinfo", localMedia.getPath() + "上传成功");
                    mRootView.hideLoading();
                    // currentEditRow must name an existing row here. In multi-row mode this holds
                    // when it equals the old row count, because handleImagelist has already
                    // appended the new rows: 2 rows, index 2, one image means row 2 is the new
                    // one.
                    FileSectionDirectory currentSection =
                            mSectionDataList.get(currentEditSection);
                    List<FileRowDirectory> rowList = currentSection.getMaterialInfos();
                    FileRowDirectory currentFileRow = rowList.get(currentEditRow);
                    //上传成功一张
                    UploadFileOssReq uploadOne = new UploadFileOssReq(
                            TextUtils.isEmpty(currentFileRow.getResourceCode()) ? currentSection.getResourceCode() : currentFileRow.getResourceCode(),
                            res.getUnique(),
                            TextUtils.isEmpty(currentFileRow.getResourceName()) ? currentSection.getResourceName() : currentFileRow.getResourceName(), res.getFileName() + ".jpg", currentSection.getResourceCode());
                    Log.i("ossUp", uploadOne.toString());
                    // A missing or empty list is replaced by a new one holding this record;
                    // otherwise the record is appended to the existing list.
                    List<UploadFileOssReq> tempList = mapOssReqList.get(currentSection.getResourceCode());
                    if (tempList == null || tempList.size() == 0) {
                        tempList = new ArrayList<>();
                        tempList.add(uploadOne);
                        mapOssReqList.put(currentSection.getResourceCode(), tempList);
                    } else {
                        mapOssReqList.get(currentSection.getResourceCode()).add(uploadOne);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Shows a failure message, then logs whichever of the client error (local or
                    // network) and the service error is present.
                    mRootView.showMessage("上传照片失败");
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常，如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * Returns a new list holding size false flags, one per image.
     */
    private List<Boolean> initOssBooleans(int size) {
        List<Boolean> booleans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            booleans.add(false);
        }
        return booleans;
    }


    public List<FileSectionDirectory> getSectionDataList() {
        return mSectionDataList;
    }

    /**
     * Dagger injects the fields below after this constructor runs, so mErrorHandler is available
     * only once construction finishes.
     */
    @Inject
    public UpInfoPresenter(UpIdInfoContract.Model model, UpIdInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Must run before uploads, submissions and updateSecondInfos, which dereference the
     * collections created here; it also starts the credential fetch the OSS client needs.
     */
    public void init() {
        this.mSectionDataList = new ArrayList<>();
        this.uploadFileReq = new UploadFileReq();
        this.ossInfoList = new ArrayList<>();
        this.mapOssReqList = new HashMap<>();
        getTmpIdentity();
    }

    /**
     * Replaces mSectionDataList with the server list; indices passed to setIndexPath refer to this
     * list.
     */
    public void getSencodInfos(String orderCode, String resourceCode) {
        mModel.getSecondInfos(orderCode, resourceCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<FileSectionDirectory>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseListResponse<FileSectionDirectory> baseResponse) {
                                   if (baseResponse.getSuccess()) {
                                       mSectionDataList = baseResponse.getData();
                                   } else {
                                       mRootView.showMessage(baseResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * Flattens every section's records into one list. Example: {A: [a1, a2], B: [b1]} gives three
     * entries, in order within a section, while the order of sections follows HashMap iteration.
     * The map is not cleared, so a second call sends the same records again plus any new ones.
     */
    public void updateLoanInfo() {
        List<UploadFileOssReq> uploadPost = new ArrayList<>();
        for (Map.Entry<String, List<UploadFileOssReq>> entry :
                mapOssReqList.entrySet()) {
            entry.getKey().toString();
            List<UploadFileOssReq> list = entry.getValue();
            for (UploadFileOssReq up : list) {
                uploadPost.add(up);
            }
        }
        uploadFileReq.setMaterialInfos(uploadPost);
        mModel.updateLoanOrder(uploadFileReq)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCode>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse<OrderCode> baseResponse) {
                                   // A successful response has no effect beyond hiding the loading
                                   // indicator.
                                   if (!baseResponse.getSuccess()) {
                                       mRootView.showMessage(baseResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * 根据result 更新mSectionDataList 中的 child url . 生成我们要提交的list 以备 updateLoanInfo 方法使用。
     */
    public void updateSecondInfos(List<UploadFileRes> uploadFileResList) {
        // Pairs each server result with the section whose resource code equals the result's
        // getNextImageCode, so that value must not be null.
        for (UploadFileRes upSolo : uploadFileResList) {//result的一级
            for (FileSectionDirectory fileSection : this.mSectionDataList) {
                if (upSolo.getNextImageCode().equals(fileSection.getResourceCode())) {
                    List<UploadFileOssReq> listSolo = mapOssReqList.get(fileSection.getResourceCode());
                    List<UploanFileOssRes> upOssList = upSolo.getAttachInfos();//result 的二级
                    ArrayList<FileRowDirectory> sectionFileList = fileSection.getMaterialInfos();
                    // Example: a result with no attachments for section S appends a row showing
                    // the result's OSS URL and records one entry under S's code, using the
                    // result's material key and URL.
                    if (upOssList == null || upOssList.size() == 0) {//增加 section 的 url，并添加到列表
                        FileRowDirectory fileRowDirectory = new FileRowDirectory();
                        fileRowDirectory.setChildUrl(upSolo.getOssUrl());
                        sectionFileList.add(fileRowDirectory);
                        UploadFileOssReq uploanFileOssReq = new UploadFileOssReq(fileSection.getResourceCode(), upSolo.getMaterialInfoKey(),
                                fileSection.getResourceName(), upSolo.getMaterialInfoURL(), fileSection.getResourceCode());
                        if (listSolo == null || listSolo.size() == 0) {
                            listSolo = new ArrayList<>();
                            listSolo.add(uploanFileOssReq);
                            mapOssReqList.put(fileSection.getResourceCode(), listSolo);
                        } else {
                            listSolo.add(uploanFileOssReq);
                        }

                    } else {//更新mSectionDataList对应下标的childUrl
                        // Each attachment is matched against every row by getLastImageCode. A
                        // match sets the row's child URL and adds a record under the section code,
                        // so two rows sharing a code produce two records.
                        for (UploanFileOssRes upSolo2 : upOssList) {
                            if (sectionFileList != null && sectionFileList.size() > 0) {
                                for (int index = 0; index < sectionFileList.size(); index++) {
                                    FileRowDirectory fileRowDirectory = sectionFileList.get(index);
                                    if (upSolo2.getLastImageCode().equals(fileRowDirectory.getResourceCode())) {
                                        fileRowDirectory.setChildUrl(upSolo2.getOssUrl());
                                        UploadFileOssReq uploanFileOssReq = new UploadFileOssReq(fileRowDirectory.getResourceCode(),
                                                upSolo.getMaterialInfoKey(),
                                                fileRowDirectory.getResourceName(), upSolo.getMaterialInfoURL(), fileSection.getResourceCode());
                                        // The same get-or-create rule as the upload callback: a
                                        // missing or empty list is replaced, otherwise the record
                                        // is appended.
                                        if (listSolo == null || listSolo.size() == 0) {
                                            listSolo = new ArrayList<>();
                                            listSolo.add(uploanFileOssReq);
                                            mapOssReqList.put(fileSection.getResourceCode(), listSolo);
                                        } else {
                                            listSolo.add(uploanFileOssReq);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
