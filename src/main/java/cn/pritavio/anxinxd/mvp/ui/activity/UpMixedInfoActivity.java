/*
 * Screen for uploading photos into several groups at once. The injected FileUploadPresenter holds
 * the list of sections, and a FileSectionAdapter draws them in a vertical list. initData passes
 * the launching Intent's title, type code, order code, res code and edit flag to the presenter. A
 * tap on a cell records its section and row, then opens either a preview (request 16, delete on
 * return) or the picture picker (request 17, upload on return). The presenter answers through
 * updateListView and onSaveSuccess.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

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
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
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
 *
 * 按分组上传资料照片。
 */
@Route(path = "/app/upMixedInfo")
public class UpMixedInfoActivity extends AppActivity<FileUploadPresenter> implements UpIdInfoContract.View {

    @BindView(R.id.title_view)
    CustomTitle titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commit_bt)
    TextView commitBt;

    /**
     * Created once in initRecyclerView; later refreshes only hand it the presenter's current
     * section list.
     */
    private FileSectionAdapter adapter;

    /**
     * Request codes matched in onActivityResult: 16 for the preview's delete result, 17 for the
     * picked pictures.
     */
    private final int RESULT_DELETE_PIC = 16;
    private final int RESULT_CHOOSE_PIC = 17;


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
        return R.layout.activity_up_id_info;
    }

    /**
     * initRecyclerView runs before the presenter's init, so the adapter starts with whatever
     * section list the presenter holds at that point and receives it again whenever the presenter
     * calls updateListView. Submit clicks call saveFiles, and the button's enabled state follows
     * the presenter's subject on the main thread.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        titleView.setTitle(getIntent().getStringExtra("title"));
        mPresenter.setTypeCode(getIntent().getIntExtra("typeCode", 1));
        mPresenter.init(getIntent().getStringExtra("orderCode"), getIntent().getStringExtra("resCode"), getIntent().getBooleanExtra("isEdit", false));
        RxView.clicks(commitBt).subscribe(ev -> mPresenter.saveFiles());
        mPresenter.getCommitButtonEnableSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> commitBt.setEnabled(enable));

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(UpMixedInfoActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new FileSectionAdapter(this, mPresenter.getSectionList());
        adapter.setListener(new FileSectionAdapter.OnSelectImageListener() {
            @Override
            public void onItemClicked(Integer section, Integer row, Integer maxCount, boolean preview) {
                mPresenter.setIndexPath(section, row);
                if (preview) {
                    FileSectionDirectory currentSection = mPresenter.getSectionList().get(section);
                    ArrayList<FileRowDirectory> currentRowList = currentSection.getMaterialInfos();
                    // A fixed section previews only the tapped row; any other section previews its
                    // whole row list, starting at the tapped position.
                    if (currentSection.isFix()) {
                        FileRowDirectory currentRow = currentRowList.get(row);
                        PicturePreviewActivity.preViewSingle(UpMixedInfoActivity.this, currentRow, section, row, RESULT_DELETE_PIC);
                    } else {
                        PicturePreviewActivity.preViewMulti(UpMixedInfoActivity.this, currentRowList, section, row, RESULT_DELETE_PIC);
                    }

                } else {
                    // maxCount is the number of pictures still allowed in the section; 0 shows a
                    // limit message instead of opening the picker.
                    if (maxCount == 0) {
                        showMessage("已达到最大张数限制！");
                    } else {
                        PicSelectorUtils.selectMultiPic(UpMixedInfoActivity.this, maxCount, RESULT_CHOOSE_PIC, null);
                    }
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
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CHOOSE_PIC:
                    // Uploads the compressed paths of all picks as one batch to the cell set by
                    // the last setIndexPath.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia localMedia : list) {
                        Log.d(TAG, "compress path:" + localMedia.getCompressPath());
                        pathList.add(localMedia.getCompressPath());
                    }
                    mPresenter.uploadImages(pathList);
                    break;
                case RESULT_DELETE_PIC:
                    // Missing extras default to 0, which deletes section 0, row 0.
                    int row = data.getIntExtra("row", 0);
                    int section = data.getIntExtra("section", 0);
                    mPresenter.deleteFile(section, row);
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Section and row are not used; the whole list is redrawn from the presenter's sections.
     */
    @Override
    public void updateListView(Integer section, Integer row) {
        adapter.updateList(mPresenter.getSectionList());
    }

    @Override
    public void onSaveSuccess() {
        this.setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void updateListView() {
        adapter.updateList(mPresenter.getSectionList());
    }


    /**
     * Event-bus handler for the ListViewUpdateTag tag; both branches lead to a full redraw of the
     * list.
     */
    @Subscriber(tag = "ListViewUpdateTag")
    public void setPassword(ListViewUpdateTag tag) {
        if (tag.isNotifyAll()) {
            updateListView();
        } else {
            updateListView(tag.getSection(), tag.getRow());
        }
    }


}
