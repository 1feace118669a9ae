/*
 * Lets the user fill in and submit identity details: education, marital status, home area and
 * address, length of residence, and housing type with its extra description. Every choice is kept
 * in the presenter's IdentityBean. initData wires each cell so that a tap opens a picker. Each
 * pick or text edit then writes the bean and calls commitCheck, while the presenter's can-commit
 * stream enables or disables the submit button. onQueryInfoSuccess turns the bean's saved codes
 * back into labels, and onUpdateInfoSuccess closes the screen with RESULT_OK.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.app.utils.third.OptionViewUtils;
import cn.pritavio.anxinxd.di.component.DaggerCompleteIdentityComponent;
import cn.pritavio.anxinxd.di.module.CompleteIdentityModule;
import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import cn.pritavio.anxinxd.mvp.model.entity.IdentityBean;
import cn.pritavio.anxinxd.mvp.presenter.CompleteIdentityPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.AreaSelectDialog;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.PickDictionaryDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Reached through the router path below. A launching Intent may carry the boolean isFinish and the
 * string workType, and initData passes both to the presenter.
 */
@Route(path = "/app/completeIdentity")
public class CompleteIdentityActivity extends AppActivity<CompleteIdentityPresenter> implements CompleteIdentityContract.View {

    @BindView(R.id.acv_edu_degree)
    AppListCellView mAcvEduDegree;
    @BindView(R.id.acv_marital_status)
    AppListCellView mAcvMaritalStatus;
    @BindView(R.id.acv_live_area)
    AppListCellView mAcvLiveArea;
    @BindView(R.id.et_detail_address)
    ClearEditText mEtDetailAds;
    @BindView(R.id.acv_live_time)
    AppListCellView mAcvLiveTime;
    @BindView(R.id.acv_live_sort)
    AppListCellView mAcvLiveSort;
    @BindView(R.id.btn_commit)
    TextView mBtnCommit;
    @BindView(R.id.tv_live_des)
    TextView mTvLiveDes;
    @BindView(R.id.et_live_des)
    ClearEditText mEtLiveDes;
    @BindView(R.id.ll_live_des)
    LinearLayout mLlLiveDes;


    /**
     * Year-and-month picker built by pickLiveTime on first use and then reused, so its year and
     * month lists are those read at that first build.
     */
    private OptionsPickerView pvTimeOptions;//选择时间
    /**
     * One dictionary dialog shared by the education, marital-status and housing-type cells. Each
     * open resets its title, list, listener and selected row, so a pick goes to the cell that
     * opened it.
     */
    private PickDictionaryDialog pickDictionaryDialog;//字典选择器
    /**
     * Area dialog built once, with the province list and confirm listener read at that time; later
     * taps only show it again.
     */
    private AreaSelectDialog areaSelectDialog;//地址选择器

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module bound to this view, then
        // injects mPresenter, which the handlers in initData call.
        DaggerCompleteIdentityComponent
                .builder()
                .appComponent(appComponent)
                .completeIdentityModule(new CompleteIdentityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_identity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing isFinish extra counts as false, and a missing workType extra reaches the
        // presenter as null.
        mPresenter.init(getIntent().getBooleanExtra("isFinish",false));

        mPresenter.setWorkType(getIntent().getStringExtra("workType"));

        //学历
        RxView.clicks(mAcvEduDegree).subscribe(c -> {
            // Only the dialog title comes from this metadata; the options come from the
            // presenter's education list.
            AXMetaData eduMetaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.EDUCATION_LEVEL);
            // The first open creates the shared dialog, and later opens retitle and refill it
            // instead of building another.
            if (pickDictionaryDialog == null) {
                pickDictionaryDialog = new PickDictionaryDialog(this, eduMetaData.getTypeName(), mPresenter.getEduList());
            } else {
                pickDictionaryDialog.setDialogTitle(eduMetaData.getTypeName());
                pickDictionaryDialog.setmList(mPresenter.getEduList());
            }
            // The listener must be replaced on each open because the same dialog serves other
            // cells. A pick stores its row for reopening, shows the name, writes the code into the
            // bean and re-runs the commit check.
            pickDictionaryDialog.setOnChoiceClickListener((metaDataItem, index) -> {
                mPresenter.setEduCurIndex(index);
                mAcvEduDegree.setValue(metaDataItem.getName());
                mPresenter.getIdentityBean().setEducationLevel(metaDataItem.getCode());
                mPresenter.commitCheck();
            });
            // Preselects the last chosen row, so reopening shows the earlier choice.
            pickDictionaryDialog.setCurrentIndex(mPresenter.getEduCurIndex());
            pickDictionaryDialog.show();
        });

        //婚姻
        RxView.clicks(mAcvMaritalStatus).subscribe(c -> {
            // Unlike education, both the title and the options come from the marital-status
            // metadata.
            AXMetaData marryMetaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.MARRY_STATUS);

            if(pickDictionaryDialog == null)
            {
                pickDictionaryDialog = new PickDictionaryDialog(this, marryMetaData.getTypeName(), marryMetaData.getDatas());
            }
            else
            {
                pickDictionaryDialog.setDialogTitle(marryMetaData.getTypeName());
                pickDictionaryDialog.setmList(marryMetaData.getDatas());
            }

            pickDictionaryDialog.setOnChoiceClickListener((metaDataItem, index) ->
                    {
                        mAcvMaritalStatus.setValue(metaDataItem.getName());
                        mPresenter.getIdentityBean().setMaritalStatus(metaDataItem.getCode());
                        mPresenter.setMarrCurIndex(index);
                        mPresenter.commitCheck();
                    }
            );
            pickDictionaryDialog.setCurrentIndex(mPresenter.getMarrCurIndex());
            pickDictionaryDialog.show();
        });

        //居住地
        RxView.clicks(mAcvLiveArea).subscribe(c -> {
            if (areaSelectDialog == null) {
                areaSelectDialog = new AreaSelectDialog(this, mPresenter.getProvinceList(), true);
                // Stores the three codes, then shows the province, city and county names joined
                // with no separator; names A, B and C show as ABC.
                areaSelectDialog.setOnComfirmCounty((province, city, county) -> {
                    mPresenter.getIdentityBean().setHomeProvince(province.getCode());
                    mPresenter.getIdentityBean().setHomeCity(city.getCode());
                    mPresenter.getIdentityBean().setHomeCounty(county.getCode());

                    mAcvLiveArea.setValue("");
                    mAcvLiveArea.setValue(province.getName() + city.getName() + county.getName());
                    mPresenter.commitCheck();
                });
            }
            areaSelectDialog.show();
        });

        /**
         * 居住时间
         */
        RxView.clicks(mAcvLiveTime).subscribe( o ->
        {
           pickLiveTime();
        });

        //居住方式
        RxView.clicks(mAcvLiveSort).subscribe(c -> {
            // Options come from the ADDRESS_USER_CENTER metadata, the same list updateDesField
            // searches to decide the description row.
            AXMetaData metaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.ADDRESS_USER_CENTER);
            if(pickDictionaryDialog == null)
            {
                pickDictionaryDialog = new PickDictionaryDialog(this, metaData.getTypeName(), metaData.getDatas());
            }
            else
            {
                pickDictionaryDialog.setDialogTitle(metaData.getTypeName());
                pickDictionaryDialog.setmList(metaData.getDatas());
            }

            pickDictionaryDialog.setOnChoiceClickListener((metaDataItem, index) -> {
                // Read before the setter so that the new code can be compared with the previous
                // one.
                String oldHouseCode = mPresenter.getIdentityBean().getHouseType();
                String houseCode = metaDataItem.getCode();
                mAcvLiveSort.setValue(metaDataItem.getName());
                mPresenter.getIdentityBean().setHouseType(houseCode);
                mPresenter.setLiveCurIndex(index);
                mPresenter.commitCheck();

                // A new or changed housing type resets the description row and switches its label
                // and input kind; picking the same type again keeps what was typed.
                if(TextUtils.isEmpty(oldHouseCode) || !oldHouseCode.equals(houseCode))
                {
                    updateDesField("");
                }

            });
            pickDictionaryDialog.setCurrentIndex(mPresenter.getLiveCurIndex());
            pickDictionaryDialog.show();
        });

        //详细住址
        RxTextView.textChanges(mEtDetailAds).subscribe( s ->
        {
            // RxBinding also emits the current text when subscribed, so the bean receives it at
            // once, and it then receives every later change, including text set from code.
            mPresenter.getIdentityBean().setHomeAddrDetail(s.toString());
            mPresenter.commitCheck();
        });

        //具体描述
        RxTextView.textChanges(mEtLiveDes).subscribe(s ->
        {
            // updateDesField's setText calls land here too, so clearing the field also clears
            // HouseTypeDetail in the bean.
            mPresenter.getIdentityBean().setHouseTypeDetail(s.toString());
            mPresenter.commitCheck();
        });

        //提交按钮
        mPresenter.getCanCommitSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( canCommit -> mBtnCommit.setEnabled(canCommit));

        // The button's enabled state follows the can-commit stream above, delivered on the main
        // thread for setEnabled; a tap leaves submission to the presenter.
        RxView.clicks(mBtnCommit).subscribe( o ->
        {
            mPresenter.updateIdentity();
        });

    }

    /**
     * Shows the residence-time picker, building it on the first call from the presenter's year and
     * month lists.
     */
    private  void pickLiveTime()
    {
        if(pvTimeOptions == null)
        {
            List<String> years = mPresenter.getYears();
            List<String> months = mPresenter.getMonths();
            pvTimeOptions = new OptionViewUtils<>().showYearAndMonth(this, years, months, "居住时间", new OptionViewUtils.PickThreeOptionListener() {


                @Override
                public void onPickThree(int year, int month, int day)
                {
                    String timeContent;
                    // Year position 0 shows months only; otherwise both parsed list values appear.
                    // List entries must therefore be integer strings, or Integer.valueOf throws.
                    if (year == 0)
                    {
                        int monthNumber = Integer.valueOf(months.get(month));
                        timeContent = monthNumber +"个月";
                    }
                    else
                    {
                        int yearNumbr = Integer.valueOf(years.get(year));
                        int monthNumber = Integer.valueOf(months.get(month));
                        timeContent = yearNumbr + "年" +  monthNumber +"个月";
                    }

                    // The stored count uses picker positions, not parsed entries: positions 2 and
                    // 5 give 2 * 12 + 5 = 29 months, which getWorkTimeLabel turns back into a
                    // label when data is reloaded.
                    int month2 = year * 12 + month;

                    mAcvLiveTime.setValue(timeContent);
                    mPresenter.getIdentityBean().setHomeTime(month2);
                    mPresenter.commitCheck();
                }

                @Override
                public void onConfirm()
                {
                    if (pvTimeOptions != null)
                    {
                        pvTimeOptions.dismiss();
                        pvTimeOptions.returnData();
                    }
                }

            });
        }
        pvTimeOptions.show();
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
        // A null message throws before any snackbar is shown.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onQueryInfoSuccess() {
        // Fills every cell from the loaded bean, turning stored codes back into labels through the
        // user server's metadata.
        IdentityBean idInfo = mPresenter.getIdentityBean();
        String eduLabel = AXUserServer.getInstance().getMetaDataItemLabel(AXMetaDataKey.EDUCATION_LEVEL, idInfo.getEducationLevel());
        mAcvEduDegree.setValue(eduLabel);

        String marryLabel = AXUserServer.getInstance().getMetaDataItemLabel(AXMetaDataKey.MARRY_STATUS, idInfo.getMaritalStatus());
        mAcvMaritalStatus.setValue(marryLabel);

        // Joined without separators to match what the area dialog shows; the lookup must return at
        // least three entries.
        String [] addressLabels = AXUserServer.getInstance().getAddressByCode(idInfo.getHomeProvince(), idInfo.getHomeCity(), idInfo.getHomeCounty());
        mAcvLiveArea.setValue(addressLabels[0] + addressLabels[1] + addressLabels[2]);

        // This setText also fires the address text stream, which writes the same value back into
        // the bean and re-runs the commit check.
        mEtDetailAds.setText(idInfo.getHomeAddrDetail());
        mAcvLiveTime.setValue(getWorkTimeLabel(idInfo.getHomeTime()));

        String homeTypeLabel = AXUserServer.getInstance().getMetaDataItemLabel(AXMetaDataKey.ADDRESS_USER_CENTER, idInfo.getHouseType());
        mAcvLiveSort.setValue(homeTypeLabel);
        // Runs last because it looks up the housing type already in the bean; the saved
        // description is passed in so that it survives the field reset.
        updateDesField(idInfo.getHouseTypeDetail());

    }

    /**
     * Chooses the description row from the position of the bean's housing type within the
     * ADDRESS_USER_CENTER list.
     */
    private  void updateDesField(String liveDes)
    {
        // An unmatched housing type, including null, keeps position 0, which hides the row.
        Integer index = 0;
        AXMetaData metaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.ADDRESS_USER_CENTER);
        for(AXMetaDataItem item : metaData.getDatas())
        {
            if( item.getCode().equals(mPresenter.getIdentityBean().getHouseType()))
            {
                index = metaData.getDatas().indexOf(item);
                break;
            }
        }

        // Cleared first so text from a previous type never carries over. Through the description
        // stream this also empties HouseTypeDetail until a case refills it with liveDes.
        mEtLiveDes.setText("");

        // Positions 1, 3 and 4 take numbers and position 2 takes text, each with its own label. A
        // position past 4 matches no case and leaves visibility and label as they were.
        switch(index)
        {
            case 0:
                mLlLiveDes.setVisibility(View.GONE);
                break;
            case 1:
                mLlLiveDes.setVisibility(View.VISIBLE);
                mTvLiveDes.setText("月租金");
                mEtLiveDes.setText(liveDes);
                mEtLiveDes.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                mLlLiveDes.setVisibility(View.VISIBLE);
                mTvLiveDes.setText("关系");
                mEtLiveDes.setText(liveDes);
                mEtLiveDes.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 3:
                mLlLiveDes.setVisibility(View.VISIBLE);
                mTvLiveDes.setText("月缴费");
                mEtLiveDes.setText(liveDes);
                mEtLiveDes.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4:
                mLlLiveDes.setVisibility(View.VISIBLE);
                mTvLiveDes.setText("月还款金额");
                mEtLiveDes.setText(liveDes);
                mEtLiveDes.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    @Override
    public void onUpdateInfoSuccess() {
        showMessage("修改身份信息成功");
        // RESULT_OK tells the caller that the identity data changed before this screen finishes.
        setResult(Activity.RESULT_OK);
        killMyself();
    }

    //将月数数转换成XX年XX个月
    private String getWorkTimeLabel(int monthCount)
    {
        // Integer division and remainder split the count: 29 gives 2年5个月, 12 gives 1年 and 5 gives
        // 5个月. Zero or any negative count yields an empty string.
        int year = monthCount/12;
        int month = monthCount%12;

        StringBuilder stringBuilder = new StringBuilder();
        if(year > 0)
        {
            stringBuilder.append(year+"年");
        }

        if(month > 0)
        {
            stringBuilder.append(month+"个月");
        }

        return stringBuilder.toString();
    }
}
