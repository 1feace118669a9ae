/*
 * Lets the user attach pictures to the sections of a policy upload, then save them. initData reads
 * the intent extras into the presenter and builds a section list from the presenter's data. A tap
 * on a cell either opens a preview, which can return a deletion, or opens the picture picker,
 * which returns images to upload; onActivityResult sends both outcomes back to the presenter. The
 * presenter owns the section list and the save state. It reports back through updateListView,
 * onSaveSuccess, its commit-enable stream and event-bus messages that refresh the list or fill in
 * the found account fields.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.ListViewUpdateTag;
import cn.pritavio.anxinxd.app.utils.PicSelectorUtils;
import cn.pritavio.anxinxd.di.component.DaggerUpIdInfoComponent;
import cn.pritavio.anxinxd.di.module.UpIdInfoModule;
import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;
import cn.pritavio.anxinxd.mvp.presenter.FileUploadPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.FileSectionAdapter;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 上传保单资料
 */
@Route(path = "/app/upPolicyInfo")
public class UpPolicyInfoActivity extends AppActivity<FileUploadPresenter>  implements UpIdInfoContract.View{

    /**
     * Request code for the picture preview screen; a RESULT_OK reply carries the section and row
     * of the picture to delete.
     */
    private final int RESULT_DELETE_PIC = 16;
    /**
     * Request code for the picture picker; a RESULT_OK reply carries the chosen media, whose
     * compressed paths are uploaded.
     */
    private final int RESULT_CHOOSE_PIC = 17;

    @BindView(R.id.title_view)
    CustomTitle titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.commit_bt)
    TextView commitBt;

    @BindView(R.id.et_found_account)
    ClearEditText etFoundAccount;
    @BindView(R.id.et_found_pwd)
    ClearEditText etFoundPwd;
    @BindView(R.id.ll_found)
    LinearLayout llFound;
    /**
     * Built in initRecyclerView from the presenter's section list and refreshed only through the
     * updateListView methods.
     */
    private FileSectionAdapter adapter;

    /**
     * Builds the injection component with a module that holds this view, and injects mPresenter,
     * which every later method uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpIdInfoComponent
                .builder()
                .appComponent(appComponent)
                .upIdInfoModule(new UpIdInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_up_policy_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();

        titleView.setTitle(getIntent().getStringExtra("title"));
        mPresenter.setTypeCode(getIntent().getIntExtra("typeCode", 1));
        mPresenter.setLastPositon(getIntent().getIntExtra("position", 0));
        mPresenter.init(getIntent().getStringExtra("orderCode"), getIntent().getStringExtra("resCode"),getIntent().getBooleanExtra("isEdit",false));

        // Each click asks the presenter to save; on success it calls onSaveSuccess.
        RxView.clicks(commitBt)
                .subscribe(ev -> mPresenter.saveFiles());

        // Every edit pushes the full current text, so the presenter always holds the latest
        // account and password.
        RxTextView.textChanges(etFoundAccount)
                .subscribe(tv -> mPresenter.setFoundAccount(tv.toString()));
        RxTextView.textChanges(etFoundPwd)
                .subscribe(tv -> mPresenter.setFoundPwd(tv.toString()));

        // The enable state may arrive on another thread, so it is moved to the main thread before
        // it touches the button.
        mPresenter.getCommitButtonEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> commitBt.setEnabled(enable));
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter =new FileSectionAdapter(this,mPresenter.getSectionList());
        // setIndexPath records the tapped cell first, so the later picker result applies to that
        // cell.
        adapter.setListener((section, row, maxCount,preview) -> {
            mPresenter.setIndexPath(section,row);
            if(preview){
                FileSectionDirectory fileSectionDirectory = mPresenter.getSectionList().get(section);
                ArrayList<FileRowDirectory> materialInfos = fileSectionDirectory.getMaterialInfos();
                // A fixed section previews only the tapped row; other sections pass the whole list
                // and start at the tapped row.
                if(fileSectionDirectory.isFix()){
                    FileRowDirectory fileRowDirectory = materialInfos.get(row);
                    PicturePreviewActivity.preViewSingle(this,fileRowDirectory,section,row,RESULT_DELETE_PIC);
                }else{
                    PicturePreviewActivity.preViewMulti(this,materialInfos,section,row,RESULT_DELETE_PIC);
                }

            }else{
                // A maxCount of 0 shows a limit message instead of the picker; any other value
                // caps how many pictures one pick may return.
                if (maxCount==0) {
                    showMessage("已达到最大张数限制！");
                } else {
                    PicSelectorUtils.selectMultiPic(this,maxCount,RESULT_CHOOSE_PIC,null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case RESULT_DELETE_PIC:
                    // If the extras are missing, both values default to 0, and the first row of
                    // the first section is deleted.
                    int row = data.getIntExtra("row",0);
                    int section = data.getIntExtra("section",0);
                    mPresenter.deleteFile(section,row);
                    break;
                case RESULT_CHOOSE_PIC:
                    // One compressed path per picked item, in picker order; an empty pick uploads
                    // an empty list.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia media : list) {
                        Log.d(TAG, "compress path:" + media.getCompressPath());
                        pathList.add(media.getCompressPath());
                    }
                    mPresenter.uploadImages(pathList);
                    break;
            }
        }
    }

    @Override
    public void updateListView(Integer section,Integer row) {
        adapter.updateList(mPresenter.getSectionList());
    }

    @Override
    public void onSaveSuccess() {
        // RESULT_OK tells the caller that the save finished before this screen closes.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void updateListView() {

        adapter.updateList(mPresenter.getSectionList());
    }

    @Subscriber(tag = "ListViewUpdateTag")
    public void setPassword(ListViewUpdateTag tag) {//更新
        if(tag.isNotifyAll())
            updateListView();
        else
            updateListView(tag.getSection(),tag.getRow());

    }

    @Subscriber(tag = "showFound")
    public void showFoundPassword(ListViewUpdateTag tag) {//更新
        if(tag.isShowFound()){
            etFoundAccount.setText(mPresenter.getFoundAccount());
            etFoundPwd.setText(mPresenter.getFoundPwd());
            etFoundPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
