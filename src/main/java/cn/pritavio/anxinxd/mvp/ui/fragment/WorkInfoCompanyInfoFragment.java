/*
 * Edits the company section of a work-info form through one WorkInfoCompanyItem. It prefills the
 * views from the item passed in the arguments, then writes every change back into that same item
 * and posts it on the EventBus under the "workInfo" tag. Text fields are watched through
 * RxTextView. The list cells open one of three dialogs: a shared single-choice dialog for nature
 * and industry, a picker for payday, or an area dialog. Each dialog stores codes in the item and
 * labels in the cell. The presenter only remembers the last nature and industry rows. initData
 * reads bound views directly, so binding must happen first.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.di.component.DaggerWorkInfoCompanyInfoComponent;
import cn.pritavio.anxinxd.di.module.WorkInfoCompanyInfoModule;
import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.workinfo.WorkInfoCompanyItem;
import cn.pritavio.anxinxd.mvp.presenter.WorkInfoCompanyInfoPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.AreaSelectDialog;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SingleChoiceDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WorkInfoCompanyInfoFragment extends AppFragment<WorkInfoCompanyInfoPresenter> implements
    WorkInfoCompanyInfoContract.View {

    /**
     * These fields are assigned by WorkInfoCompanyInfoFragment_ViewBinding and nulled again when
     * it unbinds.
     */
    @BindView(R.id.cet_compy_name)
    ClearEditText cetCompyName;
    @BindView(R.id.alv_compy_nature)
    AppListCellView alvCompyNature;
    @BindView(R.id.alv_comy_trade)
    AppListCellView alvComyTrade;
    @BindView(R.id.alv_pay_off_day)
    AppListCellView alvPayOffDay;
    @BindView(R.id.alv_comy_area)
    AppListCellView alvComyArea;
    @BindView(R.id.cet_compy_detail_area)
    ClearEditText cetCompyDetailArea;
    @BindView(R.id.cet_compy_phone)
    ClearEditText cetCompyPhone;

    private static boolean isEdit;
    /**
     * There are 31 labels, where index 0 means day 1. The picker's zero-based position plus one
     * becomes the stored payday; for example, position 4 is stored as "5".
     */
    private String[] payDateLabels = new String[]{"每月1号", "每月2号", "每月3号", "每月4号", "每月5号",
            "每月6号", "每月7号", "每月8号", "每月9号", "每月10号", "每月11号", "每月12号", "每月13号", "每月14号", "每月15号",
            "每月16号", "每月17号", "每月18号", "每月19号", "每月20号", "每月21号", "每月22号", "每月23号", "每月24号",
            "每月25号", "每月26号", "每月27号", "每月28号", "每月29号", "每月30号", "每月31号"};

    /**
     * Nature and industry share this one dialog. showOptionDialog swaps its title and list before
     * each use.
     */
    private SingleChoiceDialog singleDialog;
    /**
     * The payday picker is created on its first click and reused afterwards.
     */
    private OptionsPickerView paydayDialog;
    /**
     * The area dialog is created on its first click and reused, so its province list is read only
     * once.
     */
    private AreaSelectDialog areaSelectDialog;
    /**
     * This single item instance is mutated by every listener and posted in full on each change.
     */
    private WorkInfoCompanyItem item;

    /**
     * The item is stored under the "item" key, which is the key initData reads back.
     */
    public static WorkInfoCompanyInfoFragment newInstance(WorkInfoCompanyItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        WorkInfoCompanyInfoFragment fragment = new WorkInfoCompanyInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The component is built with the app-wide component and a module holding this view, then the
     * presenter is injected into this fragment.
     */
    @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkInfoCompanyInfoComponent
            .builder()
            .appComponent(appComponent)
            .workInfoCompanyInfoModule(new WorkInfoCompanyInfoModule(this))
            .build()
            .inject(this);
    }

    @Override public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_work_info_company_info, container, false);
    }

    @Override public void initData(final Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            item = bundle.getParcelable("item");
        }

        // Without an argument, a blank item is created so the listeners below always have a
        // target; the views stay empty.
        if (item == null) {
            item = new WorkInfoCompanyItem();
        } else {
            if (!TextUtils.isEmpty(item.getCompanyName())) {
                cetCompyName.setText(item.getCompanyName());
            }
            if (!TextUtils.isEmpty(item.getCompanyProperty())) {
                // The item holds metadata codes, so the cell shows the label found for that code.
                alvCompyNature.setValue(AXUserServer.getInstance().getMetaDataItemLabel(
                    AXMetaDataKey.COMPANY_NATURE, item.getCompanyProperty()));
            }
            if (!TextUtils.isEmpty(item.getIndustry())) {
                alvComyTrade.setValue(AXUserServer.getInstance().getMetaDataItemLabel(
                    AXMetaDataKey.COMPANY_INDUSTRY, item.getIndustry()));
            }
            if (!TextUtils.isEmpty(item.getPayDay())) {
                // The stored payday is a day number. For example, "15" is shown as 每月15日.
                alvPayOffDay.setValue("每月" + item.getPayDay() + "日");
            }
            // The area is shown only when all three codes are present. The first three names
            // returned are joined as province, city, county.
            if (!TextUtils.isEmpty(item.getCompanyProvince()) &&
                !TextUtils.isEmpty(item.getCompanyCity()) &&
                !TextUtils.isEmpty(item.getCompanyCounty())) {
                String[] names = AXUserServer
                    .getInstance()
                    .getAddressByCode(item.getCompanyProvince(), item.getCompanyCity(),
                        item.getCompanyCounty());
                alvComyArea.setValue(names[0] + names[1] + names[2]);
            }
            if (!TextUtils.isEmpty(item.getAddressDetail())) {
                cetCompyDetailArea.setText(item.getAddressDetail());
            }
            if (!TextUtils.isEmpty(item.getCompanyTell())) {
                cetCompyPhone.setText(item.getCompanyTell());
            }
        }

        // RxTextView emits the current text as soon as it is subscribed. Each of these
        // subscriptions therefore also posts the item once right away, including any prefilled
        // value.
        RxTextView.textChanges(cetCompyName).subscribe(content -> {
            item.setCompanyName(content.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyDetailArea).subscribe(content -> {
            item.setAddressDetail(content.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyPhone).subscribe(content -> {
            item.setCompanyTell(content.toString());
            notifyChanged();
        });
        RxTextView.textChanges(cetCompyDetailArea).subscribe(content -> {
            item.setAddressDetail(content.toString());
            notifyChanged();
        });
        // If the metadata for this key is missing, the click does nothing.
        RxView.clicks(alvCompyNature).subscribe(object -> {
            AXMetaData metaData =
                AXUserServer.getInstance().getMetaData(AXMetaDataKey.COMPANY_NATURE);
            if (metaData != null) {
                showOptionDialog(metaData.getTypeName(), AXUserServer.getInstance().getMetaDataLabels(AXMetaDataKey.COMPANY_NATURE));
                // The listener is replaced on every open, so the shared dialog writes to whichever
                // field opened it last.
                singleDialog.setOnChoiceClickListener((useContent, position) -> {
                    // The chosen label is turned back into its code before it is stored.
                    item.setCompanyProperty(
                        AXUserServer.getInstance().getMetaDataItemCode(
                            AXMetaDataKey.COMPANY_NATURE, useContent));
                    alvCompyNature.setValue(useContent);
                    mPresenter.setNatureIndex(position);
                    notifyChanged();
                });
                // The dialog reopens at the row the presenter remembered from the last choice.
                singleDialog.setCurrentIndex(mPresenter.getNatureIndex());
                singleDialog.show();
            }
        });

        RxView.clicks(alvComyTrade).subscribe(object -> {
            AXMetaData metaData =
                AXUserServer.getInstance().getMetaData(AXMetaDataKey.COMPANY_INDUSTRY);
            if (metaData != null) {
                showOptionDialog(metaData.getTypeName(), AXUserServer
                    .getInstance().getMetaDataLabels(AXMetaDataKey.COMPANY_INDUSTRY));
                singleDialog.setOnChoiceClickListener((useContent, position) -> {
                    item.setIndustry(
                        AXUserServer.getInstance().getMetaDataItemCode(
                            AXMetaDataKey.COMPANY_INDUSTRY, useContent));
                    alvComyTrade.setValue(useContent);
                    mPresenter.setIndustryIndex(position);
                    notifyChanged();
                });
                singleDialog.setCurrentIndex(mPresenter.getIndustryIndex());
                singleDialog.show();
            }
        });

        RxView.clicks(alvPayOffDay)
            .subscribe(object -> {
                // The picker is built only once, so its settings and list are fixed after the
                // first click.
                if (paydayDialog == null) {
                    paydayDialog = new OptionsPickerView.Builder(getContext(),
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2,
                                                        int options3, View v) {
                                // options1 is zero-based. The cell shows the label and the item
                                // stores options1 + 1 as text.
                                alvPayOffDay.setValue(payDateLabels[options1]);
                                item.setPayDay(options1 + 1 + "");
                                notifyChanged();
                            }
                        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvTitle = (TextView) v.findViewById(R.id.tv_dialog_title);
                            tvTitle.setText("工资发放日");
                            Button tvSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);
                            // The custom confirm button dismisses the picker and then calls
                            // returnData, which reports the current selection to onOptionsSelect
                            // above.
                            tvSubmit.setOnClickListener(view -> {
                                paydayDialog.dismiss();
                                paydayDialog.returnData();
                            });
                        }
                    }).setTextColorOut(0xFF999999)
                        .setTextColorCenter(0xFF15C182)
                        .setBackgroundId(0xFFF7FBF6)
                        .setBgColor(0xFFEFFFF9)
                        .setContentTextSize(16)
                        .setLineSpacingMultiplier(2.f)
                        .setLinkage(false)
                        .isCenterLabel(true)
                        .setCyclic(true, true, false)
                        .setSelectOptions(0, 0, 0)
                        .setOutSideCancelable(true)
                        .isDialog(true)
                        .build();
                    // Only one list is given, so only the first column carries values.
                    paydayDialog.setPicker(Arrays.asList(payDateLabels));
                }
                paydayDialog.show();
            });

        RxView.clicks(alvComyArea).subscribe(object -> {
            if (areaSelectDialog == null) {
                areaSelectDialog = new AreaSelectDialog(getContext(),
                    AXUserServer.getInstance().getProvinceList(), true);
                areaSelectDialog.setOnComfirmCounty((province, city, county) -> {
                    // The dialog returns names, which are converted back to codes; codes[0],
                    // codes[1] and codes[2] are the province, city and county.
                    String[] codes = AXUserServer.getInstance().getCodeByAddress(province.getName(), city.getName(), county.getName());
                    item.setCompanyProvince(codes[0]);
                    item.setCompanyCity(codes[1]);
                    item.setCompanyCounty(codes[2]);
                    alvComyArea.setValue(province.getName() + city.getName() + county.getName());
                    notifyChanged();
                });
            }
            areaSelectDialog.show();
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
        // A null message throws before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The same item instance is posted each time, so a receiver holds a live reference that later
     * edits keep changing.
     */
    private void notifyChanged() {
        EventBus.getDefault().post(item, "workInfo");
    }

    /**
     * This only prepares the dialog and does not show it. The caller sets the listener and current
     * index, then calls show.
     */
    private void showOptionDialog(String title, List<String> list) {
        if (singleDialog == null) {
            singleDialog = new SingleChoiceDialog(getContext(), title, list);
        } else {
            singleDialog.setDialogTitle(title);
            singleDialog.setmList(list);
        }
    }
}
