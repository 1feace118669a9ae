/*
 * Shows and edits one set of employment details: department, position, hire date, length of
 * service, pay method, monthly pay, social security and who pays it, all held in a single
 * WorkInfoPersonItem. initData takes the record from the arguments or makes an empty one, fills
 * the cells from it, then subscribes to each cell. Every edit writes back into that same item and
 * posts it on the EventBus under the "workInfo" tag. Pickers are built on first click and reused.
 * The four choice cells share one SingleChoiceDialog, while the presenter remembers the selected
 * index for each cell.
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
import cn.pritavio.anxinxd.app.utils.third.OptionViewUtils;
import cn.pritavio.anxinxd.di.component.DaggerWorkInfoPersonInfoComponent;
import cn.pritavio.anxinxd.di.module.WorkInfoPersonInfoModule;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoPersonItem;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoPersonInfoPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SingleChoiceDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 就职信息
 */
public class WorkInfoPersonInfoFragment extends AppFragment<WorkInfoPersonInfoPresenter> implements WorkInfoPersonInfoContract.View {

    @BindView(R.id.cet_compy_section)
    ClearEditText cetCompySection;
    @BindView(R.id.alv_compy_position)
    ClearEditText alvCompyPosition;
    @BindView(R.id.alv_comy_hire_time)
    AppListCellView alvComyHireTime;
    @BindView(R.id.alv_working_time)
    AppListCellView alvWorkingTime;
    @BindView(R.id.alv_month_way)
    AppListCellView alvMonthWay;
    @BindView(R.id.alv_month_pay)
    AppListCellView alvMonthPay;
    @BindView(R.id.alv_social_secure)
    AppListCellView alvSocialSecure;
    @BindView(R.id.alv_this_compy)
    AppListCellView alvThisCompy;

    /**
     * The record being edited. It is never null once initData has run, and every edit changes this
     * same instance before it is posted.
     */
    private WorkInfoPersonItem item;
    private TimePickerView hireTimePicker;
    private OptionsPickerView workTimePicker;
    /**
     * Year choices for the working-time picker, "0" through "20" (21 entries), so a picker index
     * equals the year value.
     */
    private List<String> yearDate = initDataMonth(20);
    /**
     * Month choices "0" through "11" (12 entries); as with years, the index equals the value.
     */
    private List<String> monthDate = initDataMonth(11);
    /**
     * Dialog shared by the four choice cells. It is created lazily in initOptionDialog, so that
     * method must run before the dialog is used.
     */
    private SingleChoiceDialog singleChoiceDialog;

    /**
     * Stores the record as a Parcelable under key "item", which initData reads back; a null item
     * makes initData start from an empty record.
     */
    public static WorkInfoPersonInfoFragment newInstance(WorkInfoPersonItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        WorkInfoPersonInfoFragment fragment = new WorkInfoPersonInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWorkInfoPersonInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workInfoPersonInfoModule(new WorkInfoPersonInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_info_person_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("item")) {
            item = arguments.getParcelable("item");
        }

        // With no record, social security has not been chosen yet, so the payer cell starts
        // hidden.
        if (item == null) {
            item = new WorkInfoPersonItem();
            alvThisCompy.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getDep())) {
                cetCompySection.setText(item.getDep());
            }
            if (!TextUtils.isEmpty(item.getPost())) {
                alvCompyPosition.setText(item.getPost());
            }
            if (!TextUtils.isEmpty(item.getEntryTime())) {
                alvComyHireTime.setValue(item.getEntryTime());
            }

            if (!TextUtils.isEmpty(item.getWorkPeriod())) {
                // WorkPeriod holds a total month count as text, e.g. "29" shows as 2年5个月. A
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                alvWorkingTime.setValue(getWorkTimeLabel(Integer.valueOf(item.getWorkPeriod())));
            }
            if (!TextUtils.isEmpty(item.getPaySalaryWay())) {
                // The stored pay method is a metadata code and is turned into its display label
                // here; the click handler below maps the chosen label back to a code.
                String moneyWayLabel = AXUserServer.getInstance().getMetaDataItemLabel(AXMetaDataKey.INCOME_COMPOSITION, item.getPaySalaryWay());
                alvMonthWay.setValue(moneyWayLabel);
            }
            if (!TextUtils.isEmpty(item.getWages())) {
                alvMonthPay.setValue(item.getWages());
            }
            if (!TextUtils.isEmpty(item.getSocialSecurity())) {
                // Only "1" counts as having social security, and any other value shows the label
                // at index 0. The saving code below uses the same rule, storing the chosen label's
                // index.
                boolean hasSocialSecure = item.getSocialSecurity().equals("1");
                List<String> socialSecureLabels = Arrays.asList(getResources().getStringArray(R.array.socialSecurity));
                alvSocialSecure.setValue(hasSocialSecure ? socialSecureLabels.get(1) : socialSecureLabels.get(0));
                // The payer cell's visibility is set here only when a payer is stored, and the
                // cell is shown only if social security is "1".
                if (!TextUtils.isEmpty(item.getPayer())) {
                    alvThisCompy.setVisibility(hasSocialSecure ? View.VISIBLE : View.GONE);
                    List<String> payerLabels = Arrays.asList(getResources().getStringArray(R.array.payer));
                    alvThisCompy.setValue(item.getPayer().equals("1") ? payerLabels.get(1) : payerLabels.get(0));
                }
            }
        }
        // RxTextView.textChanges emits the current text on subscribe, so both text handlers run
        // once straight away with the restored values and post the item before any user edit.
        RxTextView.textChanges(cetCompySection)
                .subscribe(charSequence -> {
                    item.setDep(charSequence.toString());
                    notifyChanged();
                });
        RxTextView.textChanges(alvCompyPosition)
                .subscribe(charSequence -> {
                    item.setPost(charSequence.toString());
                    notifyChanged();
                });
        // Earliest hire date offered. The latest is the current time when the picker is first
        // built, because it is created once and then reused.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1992, 1, 1);
        RxView.clicks(alvComyHireTime)
                .subscribe(aVoid -> {
                    if (hireTimePicker == null) {
                        hireTimePicker = new OptionViewUtils<>()
                                .selectTime(getContext(),
                                        "选择入职时间",
                                        startDate,
                                        Calendar.getInstance(),
                                        new OptionViewUtils.PickTimeListener() {
                                            @Override
                                            public void onPickTime(Date date) {
                                                // The hire date is stored and shown in yyyy-MM-dd
                                                // form, the same text initData puts back into the
                                                // cell.
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                String format = simpleDateFormat.format(date);
                                                item.setEntryTime(format);
                                                alvComyHireTime.setValue(format);
                                                notifyChanged();
                                            }
                                        });

                    }
                    hireTimePicker.show();
                });

        RxView.clicks(alvWorkingTime)
                .subscribe(aVoid -> {
                    if (workTimePicker == null) {
                        workTimePicker = new OptionViewUtils<>()
                                .showYearAndMonth(getContext(),
                                        yearDate,
                                        monthDate,
                                        "工作时间",
                                        new OptionViewUtils.PickThreeOptionListener() {
                                            @Override
                                            public void onPickThree(int option1, int option2, int option3) {
                                                String s = yearDate.get(option1) + "年" + monthDate.get(option2) + "个月";
                                                // Because picker indices equal their values, years
                                                // times 12 plus months gives total months, e.g.
                                                // option1 2 and option2 5 give 29.
                                                int month = option1 * 12 + option2;
                                                alvWorkingTime.setValue(getWorkTimeLabel(month));
                                                item.setWorkPeriod("" + month);
                                                notifyChanged();
                                            }

                                            @Override
                                            public void onConfirm() {
                                                workTimePicker.dismiss();
                                                workTimePicker.returnData();
                                            }
                                        });
                    }
                    workTimePicker.show();
                });
        RxView.clicks(alvMonthWay)
                .subscribe(aVoid -> {
                    // The title, options and listener are reset on every click, so the shared
                    // dialog writes this cell's choice and not one left over from another cell.
                    initOptionDialog("月收入方式", AXUserServer.getInstance().getMetaDataLabels(AXMetaDataKey.INCOME_COMPOSITION));
                    singleChoiceDialog.setOnChoiceClickListener((useContent, position) -> {
                        item.setPaySalaryWay(AXUserServer.getInstance().getMetaDataItemCode(AXMetaDataKey.INCOME_COMPOSITION, useContent));
                        alvMonthWay.setValue(useContent);
                        // The presenter keeps the chosen index so the dialog reopens on the
                        // previous choice.
                        mPresenter.setMonthWayIndex(position);
                        notifyChanged();
                    });
                    singleChoiceDialog.setCurrentIndex(mPresenter.getMonthWayIndex());
                    singleChoiceDialog.show();
                });
        RxView.clicks(alvMonthPay)
                .subscribe(aVoid -> {
                    // Monthly pay is stored as the chosen label text itself, not as a code or
                    // index.
                    initOptionDialog("月收入", Arrays.asList(getResources().getStringArray(R.array.wages)));
                    singleChoiceDialog.setOnChoiceClickListener((useContent, position) -> {
                        item.setWages(useContent);
                        alvMonthPay.setValue(useContent);
                        mPresenter.setMonthNumIndex(position);
                        notifyChanged();
                    });
                    singleChoiceDialog.setCurrentIndex(mPresenter.getMonthNumIndex());
                    singleChoiceDialog.show();
                });

        List<String> socialSecureLabels = Arrays.asList(getResources().getStringArray(R.array.socialSecurity));
        RxView.clicks(alvSocialSecure)
                .subscribe(aVoid -> {
                    initOptionDialog("是否有社保", socialSecureLabels);
                    singleChoiceDialog.setOnChoiceClickListener((useContent, position) -> {
                        // Stores the label's index as "0" or "1", the form initData compares
                        // against; index 1 also reveals the payer cell.
                        item.setSocialSecurity(socialSecureLabels.indexOf(useContent) + "");
                        alvSocialSecure.setValue(useContent);
                        mPresenter.setSecurityIndex(position);
                        alvThisCompy.setVisibility(socialSecureLabels.indexOf(useContent) == 1 ? View.VISIBLE : View.GONE);
                        notifyChanged();
                    });
                    singleChoiceDialog.setCurrentIndex(mPresenter.getSecurityIndex());
                    singleChoiceDialog.show();
                });
        List<String> payerLabels = Arrays.asList(getResources().getStringArray(R.array.payer));
        RxView.clicks(alvThisCompy)
                .subscribe(aVoid -> {
                    initOptionDialog("缴纳公司是否为本公司", payerLabels);
                    singleChoiceDialog.setOnChoiceClickListener((useContent, position) -> {
                        // Payer is stored as the label index in the same "0"/"1" form that
                        // initData reads.
                        item.setPayer(payerLabels.indexOf(useContent) + "");
                        alvThisCompy.setValue(useContent);
                        mPresenter.setThisComIndex(position);
                        notifyChanged();
                    });
                    singleChoiceDialog.setCurrentIndex(mPresenter.getThisComIndex());
                    singleChoiceDialog.show();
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
        // Throws on a null message, otherwise shows it as a snackbar.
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
     * Builds the strings "0" through i inclusive, giving i + 1 entries; e.g. 11 gives twelve month
     * choices.
     */
    private ArrayList<String> initDataMonth(int i) {
        ArrayList<String> year = new ArrayList<>();
        for (int i1 = 0; i1 <= i; i1++) {
            year.add("" + i1);
        }
        return year;
    }

    /**
     * Splits a month count into whole years and leftover months and leaves out any zero part: 29
     * gives 2年5个月, 12 gives 1年, and 0 gives an empty string.
     */
    private String getWorkTimeLabel(int months) {
        int year = months / 12;
        int month = months % 12;
        StringBuilder builder = new StringBuilder();
        if (year > 0) {
            builder.append(year + "年");
        }
        if (month > 0) {
            builder.append(month + "个月");
        }
        return builder.toString();
    }

    /**
     * Creates the shared dialog on first use, otherwise retargets it with the new title and
     * options; callers then set the listener and current index.
     */
    private void initOptionDialog(String title, List<String> list) {
        if (singleChoiceDialog == null) {
            singleChoiceDialog = new SingleChoiceDialog(getContext(), title, list);
        } else {
            singleChoiceDialog.setDialogTitle(title);
            singleChoiceDialog.setmList(list);
        }
    }

    /**
     * Posts the whole shared item after each edit, so receivers get the same mutable object every
     * time.
     */
    private void notifyChanged() {
        EventBus.getDefault().post(item, "workInfo");
    }
}
