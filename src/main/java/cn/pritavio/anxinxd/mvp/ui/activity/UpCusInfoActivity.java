/*
 * Screen for uploading photos into one group of materials, drawn from only the first section of
 * the presenter's list in a four-column grid. initData passes the launching Intent's title, type
 * code, order code, res code and edit flag to the injected FileUploadPresenter. The picture picker
 * and the preview screen are opened with request codes, and onActivityResult turns their results
 * into an upload or a delete. The presenter answers through updateListView and onSaveSuccess, and
 * event-bus subscribers redraw the grid or update the required marker and the max-count label.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import cn.pritavio.anxinxd.mvp.ui.adapter.FullyGridLayoutManager;
import cn.pritavio.anxinxd.mvp.ui.adapter.GridImageAdapter;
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
 * ================================================
 * Description:上传客户资料照片
 * ================================================
 */

@Route(path = "/app/upCusInfo")
public class UpCusInfoActivity extends AppActivity<FileUploadPresenter> implements UpIdInfoContract.View {


    @BindView(R.id.title)
    CustomTitle title;
    @BindView(R.id.tv_other)
    TextView mTvInfoName;
    @BindView(R.id.btn_submit)
    TextView commitBt;

    @BindView(R.id.rlv_up_info)
    RecyclerView mRlvUpInfo;

    @BindView(R.id.iv_must)
    ImageView ivMust;

    @BindView(R.id.tv_up_max)
    TextView tvUpMax;

    /**
     * Stays null until the first updateListView; initAdapter uses that null to build the adapter
     * and wire its listeners only once.
     */
    private GridImageAdapter mAdapter;
    /**
     * Request codes matched in onActivityResult: 16 comes back from the preview screen with the
     * section and row to delete, 17 from the picker with the chosen files.
     */
    private final int RESULT_DELETE_PIC = 16;
    private final int RESULT_CHOOSE_PIC = 17;


    /**
     * Builds the Dagger component with this activity as the view of UpIdInfoModule and injects
     * mPresenter, which initData uses directly.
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
        return R.layout.activity_upload_cus_info;
    }

    /**
     * The typeCode extra (default 1) is set on the presenter before init is called. The title
     * extra labels both the toolbar and the info name. Submit clicks call saveFiles, and the
     * button's enabled state follows the presenter's subject, observed on the main thread because
     * views may only be changed there.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initReclyerView();
        title.setTitle(getIntent().getStringExtra("title"));
        mTvInfoName.setText(getIntent().getStringExtra("title"));
        mPresenter.setTypeCode(getIntent().getIntExtra("typeCode", 1));
        mPresenter.init(getIntent().getStringExtra("orderCode"), getIntent().getStringExtra("resCode"), getIntent().getBooleanExtra("isEdit", false));
        RxView.clicks(commitBt).subscribe(ev -> mPresenter.saveFiles());
        mPresenter.getCommitButtonEnableSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> commitBt.setEnabled(enable));
    }

    private void initReclyerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(UpCusInfoActivity.this, 4, GridLayoutManager.VERTICAL, false);
        mRlvUpInfo.setLayoutManager(manager);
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


    /**
     * Any result other than RESULT_OK, such as a cancelled picker or preview, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CHOOSE_PIC:
                    // Collects each chosen item's compressed path in the order returned and
                    // uploads them as one batch to the cell set by setIndexPath before the picker
                    // opened.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia localMedia : list) {
                        Log.d(TAG, "compress path:" + localMedia.getCompressPath());
                        pathList.add(localMedia.getCompressPath());
                    }
                    mPresenter.uploadImages(pathList);
                    break;
                case RESULT_DELETE_PIC:
                    // A missing extra falls back to 0, so a result without row or section deletes
                    // section 0, row 0.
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
     * Section and row are ignored, so every partial update redraws the whole first section.
     */
    @Override
    public void updateListView(Integer section, Integer row) {
        updateListView();
    }

    @Override
    public void onSaveSuccess() {
        this.setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void updateListView() {
        // Requires the presenter's section list to hold at least one entry; get(0) throws
        // IndexOutOfBoundsException on an empty list.
        FileSectionDirectory currentSection = mPresenter.getSectionList().get(0);
        ArrayList<FileRowDirectory> currentRowList = currentSection.getMaterialInfos();
        initAdapter(currentSection, currentRowList);
    }

    /**
     * The first call builds the grid adapter, sized by that section's max amount, and wires its
     * listeners. Every call then replaces the adapter's list and redraws it. Later changes to the
     * max amount do not reach the adapter.
     */
    private void initAdapter(FileSectionDirectory currentSection, ArrayList<FileRowDirectory> currentRowList) {
        if (mAdapter == null) {
            FullyGridLayoutManager manager = new FullyGridLayoutManager(UpCusInfoActivity.this, 4, GridLayoutManager.VERTICAL, false);
            mRlvUpInfo.setLayoutManager(manager);
            mAdapter = new GridImageAdapter(UpCusInfoActivity.this, currentSection.getMaxAmount());
            mAdapter.setOnAddPicClickListener(max -> {
                // max is the number of photos still allowed, and 0 means the grid is full, so a
                // message replaces the picker. Otherwise the target becomes section 0, row 0, and
                // up to max photos may be picked: with max 3, the picker allows three.
                if (max == 0) {
                    showMessage("已达到最大张数限制！");
                } else {
                    mPresenter.setIndexPath(0, 0);
                    PicSelectorUtils.selectMultiPic(UpCusInfoActivity.this, max, RESULT_CHOOSE_PIC, null);
                }
            });
            mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Marks the tapped cell, then re-reads the row list from the presenter rather
                    // than using the captured one, so the preview sees the current rows; a delete
                    // there returns with request code 16.
                    mPresenter.setIndexPath(0, position);
                    FileSectionDirectory currentSection = mPresenter.getSectionList().get(0);
                    ArrayList<FileRowDirectory> currentRowList = currentSection.getMaterialInfos();
                    PicturePreviewActivity.preViewMulti(UpCusInfoActivity.this, currentRowList, 0, position, RESULT_DELETE_PIC);
                }
            });
            mRlvUpInfo.setAdapter(mAdapter);
        }
        mAdapter.setList(currentRowList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Event-bus handler for the ListViewUpdateTag tag. Both branches end in a full redraw, because
     * the partial overload ignores its arguments.
     */
    @Subscriber(tag = "ListViewUpdateTag")
    public void setPassword(ListViewUpdateTag tag) {
        if (tag.isNotifyAll()) {
            updateListView();
        } else {
            updateListView(tag.getSection(), tag.getRow());
        }
    }

    /**
     * Shows the required marker only when the tag's isReq is true, and writes the tag's max count
     * into the limit label.
     */
    @Subscriber(tag = "showMaxNum")
    public void showMaxTag(ListViewUpdateTag tag) {
        ivMust.setVisibility(tag.isReq() == true ? View.VISIBLE : View.GONE);
        tvUpMax.setText("(最多上传" + tag.getMaxNum() + "张)");
    }

}
