/*
 * Shows and edits the self-employment part of a work-info form, kept in one WorkInfoSelfEmployItem
 * that every edit writes into. initData takes the item from the fragment arguments or starts an
 * empty one, copies its non-empty fields into the views, and then subscribes to clicks and text
 * changes. The place is picked from metadata in a reused single-choice dialog and stored as a
 * code, while the cell shows the label. The start date comes from a wheel picker that is built on
 * first use. After each change, notifyChanged posts the whole item on the EventBus under the tag
 * "workInfo", so a listener elsewhere gets the current state.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.di.component.DaggerWorkInfoSelfEmployComponent;
import cn.pritavio.anxinxd.di.module.WorkInfoSelfEmployModule;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoSelfEmployItem;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoSelfEmployPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SingleChoiceDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the MVP view contract; loading, message and navigation calls go to the base-class
 * dialogs and ArmsUtils.
 */
public class WorkInfoSelfEmployFragment extends AppFragment<WorkInfoSelfEmployPresenter> implements WorkInfoSelfEmployContract.View {


    @BindView(R.id.alv_comy_start_time)
    AppListCellView alvComyStartTime;
    @BindView(R.id.alv_compy_selt_place)
    AppListCellView alvCompySeltPlace;
    @BindView(R.id.cet_compy_month_rent)
    ClearEditText cetCompyMonthRent;
    @BindView(R.id.cet_compy_employee_number)
    ClearEditText cetCompyEmployeeNumber;
    @BindView(R.id.cet_compy_month_turnover)
    ClearEditText cetCompyMonthTurnover;
    @BindView(R.id.cet_compy_month_cost)
    ClearEditText cetCompyMonthCost;
    @BindView(R.id.cet_compy_month_earning)
    ClearEditText cetCompyMonthEarning;

    /**
     * Form state shared by all listeners; initData makes it non-null before any subscription is
     * set up, and the same instance is posted on each change.
     */
    private WorkInfoSelfEmployItem item;

    /**
     * Passes the item through the arguments Bundle under the key "item", which initData reads
     * back; a null item is allowed and gives an empty form.
     */
    public static WorkInfoSelfEmployFragment newInstance(WorkInfoSelfEmployItem item) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        WorkInfoSelfEmployFragment fragment = new WorkInfoSelfEmployFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkInfoSelfEmployComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workInfoSelfEmployModule(new WorkInfoSelfEmployModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_info_self_employ, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("item")){
            item = bundle.getParcelable("item");
        }
        // A missing or null argument ends here with a blank item; otherwise only non-empty fields
        // are copied, so the views keep their layout defaults for empty values.
        if(item == null){
            item = new WorkInfoSelfEmployItem();
        }else{
            if(!TextUtils.isEmpty(item.getPlace())){
                // The item holds the place code, so it is turned back into its display label
                // before it is shown.
                String label = AXUserServer.getInstance().getMetaDataItemLabel(AXMetaDataKey.SELF_EMPLOY_PLACE,item.getPlace());
                alvCompySeltPlace.setValue(label);
            }
            if(!TextUtils.isEmpty(item.getEstDate())) {
                alvComyStartTime.setValue(item.getEstDate());
            }
            if(!TextUtils.isEmpty(item.getMonRent())) {
                cetCompyMonthRent.setText(item.getMonRent());
            }
            if(!TextUtils.isEmpty(item.getEmpNum())) {
                cetCompyEmployeeNumber.setText(item.getEmpNum());
            }
            if(!TextUtils.isEmpty(item.getMonAvgTurnover())) {
                cetCompyMonthTurnover.setText(item.getMonAvgTurnover());
            }
            if(!TextUtils.isEmpty(item.getCostPayment())) {
                cetCompyMonthCost.setText(item.getCostPayment());
            }
            if(!TextUtils.isEmpty(item.getMonProfit())) {
                cetCompyMonthEarning.setText(item.getMonProfit());
            }
        }

        //选择营业场所
        RxView.clicks(alvCompySeltPlace).subscribe(unit->{
            // If the place metadata is not available, the click does nothing.
            AXMetaData metaData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.SELF_EMPLOY_PLACE);
            if(metaData != null){

                showOptionDialog(metaData.getTypeName(),AXUserServer.getInstance().getMetaDataLabels(AXMetaDataKey.SELF_EMPLOY_PLACE));
                // The listener is set again on every click because the dialog instance is shared;
                // the chosen label is mapped back to its code before it is stored.
                singleDialog.setOnChoiceClickListener((useContent,position)->{

                    String code  = AXUserServer.getInstance().getMetaDataItemCode(AXMetaDataKey.SELF_EMPLOY_PLACE, useContent);

                    item.setPlace(code);
                    alvCompySeltPlace.setValue(useContent);

                    notifyChanged();
                });
                singleDialog.show();
            }

        });


        //选择入职时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so this is 1 February 1992, the earliest date that can be
        // picked.
        startDate.set(1992,1,1);
        RxView.clicks(alvComyStartTime).subscribe(unit->{

            // The picker is built only on the first click, so its upper bound and initial
            // selection stay fixed to the moment of that click for all later openings.
            if (timePickerView == null) {
                timePickerView = new TimePickerView.Builder(getContext(), (date, v) -> {

                    // A chosen date of 8 March 2015 is stored and shown as "2015-03-08".
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = dateFormat.format(date);

                    item.setEstDate(dateString);
                    alvComyStartTime.setValue(dateString);

                    notifyChanged();


                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(18)
                        .setTitleSize(16)
                        .setTitleText("选择入职时间")
                        .setOutSideCancelable(true)// default is true
                        .isCyclic(true)// 是否循环滚动
                        .setLineSpacingMultiplier(3F)
                        .setTextColorCenter(0xFF15C182)
                        .setTextColorOut(0xFFDDDDDD)
                        .setDividerColor(0xFFffffff)
                        .setTitleColor(0xFF232323)
                        .setSubmitColor(0xFF15C182)
                        .setCancelColor(0xFF999999)
                        .setTitleBgColor(0xFFFFFFFF)
                        .setBgColor(0xFFFFFFFF)

                        .setDate(Calendar.getInstance())
                        .setRangDate(startDate, Calendar.getInstance())
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();


            }
            timePickerView.show();

        });


        // textChanges emits the current text as soon as it is subscribed, so each of these five
        // subscriptions also writes the prefilled value back and posts the item once during
        // initData; the raw text is stored without parsing, so a cleared field becomes an empty
        // string.
        RxTextView.textChanges(cetCompyMonthRent).subscribe(chars->{
            item.setMonRent(chars.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyEmployeeNumber).subscribe(chars->{
            item.setEmpNum(chars.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyMonthTurnover).subscribe(chars->{
            item.setMonAvgTurnover(chars.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyMonthCost).subscribe(chars->{
            item.setCostPayment(chars.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyMonthEarning).subscribe(chars->{
            item.setMonProfit(chars.toString());
            notifyChanged();
        });




    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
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
    }


    /**
     * Created on the first start-date click and reused afterwards.
     */
    private TimePickerView timePickerView;
    /**
     * Shared by every place selection; showOptionDialog must create it before the click handler
     * sets its listener and shows it.
     */
    private SingleChoiceDialog singleDialog ;

    /**
     * Builds the dialog on the first call and afterwards only swaps its title and options, so
     * callers must set the choice listener after this returns.
     */
    private void showOptionDialog(String title, List<String> list) {
        if (singleDialog==null){
            singleDialog = new SingleChoiceDialog(getContext(),title,list);
        }else{
            singleDialog.setDialogTitle(title);
            singleDialog.setmList(list);
        }
    }

    /**
     * Posts the same mutable item instance each time, not a copy, with the tag that subscribers
     * use to pick it out.
     */
    private void notifyChanged() {
        EventBus.getDefault().post(item, "workInfo");
    }

}
