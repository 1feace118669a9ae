/*
 * Drives a three-page job-details form through a RecyclerView adapter: position 0 is the company's
 * basic data, position 1 the salaried worker's job data, and position 2 a self-employed person's
 * business data, each page with its own layout and view type. Binding fills a page's fields from
 * one of two beans, chosen by the fixed WorkType for pages 0 and 1, then wires text and click
 * listeners so each edit or dialog choice writes straight back into that bean. Single-choice cells
 * share one lazily built dialog, while date and number pickers are built on first click and
 * reused. Two public subjects link the adapter to outside code: pbsSociety toggles the payer
 * cell's visibility, and pbsCommit carries the result of the bean check run by subScribeBtn.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.ObjectNullUtil;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.AreaSelectDialog;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SingleChoiceDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Page count comes from the size of the list passed in, while page content comes from the beans;
 * the list's strings themselves are never read here, so a list of three entries shows all three
 * pages.
 */
public class MzBannerAdapterType extends RecyclerView.Adapter<RCommonViewHolder> {
    private  Context mContext;
    private  List<String> mList;
    /**
     * Fixed at construction, and pages 0 and 1 switch on it to pick mWorkBean or mEmployerBean, so
     * one adapter instance only ever edits one bean on those pages; a value matching neither case
     * leaves those pages unfilled and without listeners.
     */
    private final WorkType mWorkType;
    private boolean isSocialSecurity;
    private List<String> mProvinces;
    private AreaSelectDialog areaSelectDialog;
    public List<String> getmList() {
        return mList;
    }

    /**
     * Only the size of the new list is read, by getItemCount; nothing here notifies the
     * RecyclerView, so the shown page count changes only once the caller triggers a notify.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
    }

    public List<String> getmProvinces() {
        return mProvinces;
    }

    public void setmProvinces(List<String> mProvinces) {
        this.mProvinces = mProvinces;
    }

    /**
     * Returns null until some single-choice cell is first clicked, because the dialog is created
     * lazily by initOptionDialog or by the monthly pay handler.
     */
    public SingleChoiceDialog getSingleChoiceDialog() {
        return singleChoiceDialog;
    }

    /**
     * A dialog set here is picked up by the next opener, which overwrites its title, list and
     * listener before showing it.
     */
    public void setSingleChoiceDialog(SingleChoiceDialog singleChoiceDialog) {
        this.singleChoiceDialog = singleChoiceDialog;
    }

    /**
     * One dialog shared by every single-choice cell on every page; each opener swaps in its own
     * title, option list and choice listener before showing it.
     */
    private SingleChoiceDialog singleChoiceDialog;//选项对话框

    public WorkInfoBean getmWorkBean() {
        return mWorkBean;
    }

    /**
     * The text and click lambdas read this field each time they fire, so after a swap they write
     * into the new bean, while the views keep showing the old bean's values until the page is
     * bound again.
     */
    public void setmWorkBean(WorkInfoBean mWorkBean) {
        this.mWorkBean = mWorkBean;
    }

    public EmployerBean getmEmployerBean() {
        return mEmployerBean;
    }

    /**
     * The same rule as setmWorkBean holds: listeners read the field when they fire, and views show
     * the new bean's values only after the next bind.
     */
    public void setmEmployerBean(EmployerBean mEmployerBean) {
        this.mEmployerBean = mEmployerBean;
    }
    /**
     * Starts as an empty bean, so the salaried case of pages 0 and 1 can be filled and edited
     * before any caller supplies data.
     */
    private WorkInfoBean mWorkBean=new WorkInfoBean();//公司基本信息

    /**
     * true shows the payer cell and false hides it; values are moved to the main thread, so
     * callers may emit from any thread, and each bindPerson call adds one more subscriber.
     */
    public PublishSubject<Boolean> pbsSociety = PublishSubject.create(); //控制"缴纳公司是否为本公司"选项是否显示
    /**
     * subScribeBtn pushes the result of ObjectNullUtil.checkNotNull for the active bean here;
     * outside code subscribes to receive that result.
     */
    public PublishSubject<Boolean> pbsCommit = PublishSubject.create();
    /**
     * Work-period picker shared by both cases of page 1, built on the first click of the work-time
     * cell and reused afterwards; its two wheels show yearDate and monthDate.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Holds "1" to "20"; built by initDataMonth from a field initialiser, so the list exists
     * before the constructor body runs.
     */
    List<String> yearDate = initDataMonth(20);//选择年份
    /**
     * Holds "1" to "11", so the longest work period that can be picked reads 20年11个月.
     */
    List<String> monthDate = initDataMonth(11);//个月
    /**
     * Pay-day picker for page 0, a single wheel over dayDate, built on the first click of the
     * pay-day cell.
     */
    private OptionsPickerView pvDayOptions;
    /**
     * Holds "1" to "27"; index 26 yields "27日", so the latest pay day offered is the 27th.
     */
    List<String> dayDate = initDataMonth(27);//日期
    /**
     * Hire-date picker for page 1, built once; the select listener fixed at that first build
     * decides both the date format and the bean written.
     */
    private TimePickerView mEnterTimePicker;
    /**
     * Business start-date picker for page 2, built on the first click of its cell.
     */
    private TimePickerView mStartTimePicker;
    /**
     * Page 2 always uses this bean; pages 0 and 1 use it only when mWorkType is WORK_EMPLOYEER.
     */
    private EmployerBean mEmployerBean =new EmployerBean();
    /**
     * Only stores its arguments; pickers, the dialog and all subscriptions are created later,
     * during binding and clicks.
     */
    public MzBannerAdapterType(Context context, List<String> list, WorkType workType) {
        mContext =context;
        mList =list;
        mWorkType=workType;
    }

    /**
     * viewType here equals the adapter position, because getItemViewType returns the position
     * unchanged.
     */
    @Override
    public RCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return initViewHolder(parent, viewType);
    }

    /**
     * Maps view type 0, 1 and 2 to the company, salaried and self-employed layouts; any other type
     * leaves resid at 0 and passes that to RCommonViewHolder.getInstance.
     */
    private RCommonViewHolder initViewHolder(ViewGroup parent, int viewType) {
        // Xml 填充
        //绑定XML文件
        int resid = 0;
        switch (viewType) {
            case 0:
                resid = R.layout.fragment_compy_info;
                break;
            case 1:
                resid = R.layout.fragment_compy_person_info;
                break;
            case 2:
                resid = R.layout.fragment_compy_self_employe;
                break;
        }
        //绑定view
        RCommonViewHolder rCommonViewHolder = RCommonViewHolder.getInstance(mContext, parent, resid);
        return rCommonViewHolder;
    }


    /**
     * Binds by position, which equals the view type, so each holder receives the page its layout
     * was inflated for; positions from 3 upward are left unbound. Each bind adds fresh Rx
     * subscriptions to the holder's views, and none are disposed here.
     */
    @Override
    public void onBindViewHolder(final RCommonViewHolder holder, final int position) {
        switch (position) {
            case 0:
                bindWorkBase(holder);
                break;
            case 1:
                bindPerson(holder);
                break;
            case 2:
                bindSelfEmployer(holder);
                break;
        }
    }


    /**
     * 个体户
     * @param holder
     */
    private void bindSelfEmployer(RCommonViewHolder holder) {
        // Unlike pages 0 and 1, this page ignores mWorkType and always reads and writes
        // mEmployerBean; the place cell fetched here is given no value or handler.
        AppListCellView view = holder.getView(R.id.alv_compy_selt_place);
        AppListCellView acvStartTime = holder.getView(R.id.alv_comy_start_time);
        ClearEditText cetMonthRent=holder.getView(R.id.cet_compy_month_rent);
        ClearEditText cetEmployeeNum=holder.getView(R.id.cet_compy_employee_number);
        ClearEditText cetMonthTurnover=holder.getView(R.id.cet_compy_month_turnover);
        ClearEditText cetMonthCost=holder.getView(R.id.cet_compy_month_cost);
        ClearEditText cetMonthEarning=holder.getView(R.id.cet_compy_month_earning);
        // selectedDate opens the picker on today, and endDate is also today, so no future start
        // date can be chosen.
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month index 1 is February and the earliest selectable
        // day is the first of February of that year.
        startDate.set(1992, 1, 1);
        final Calendar endDate = Calendar.getInstance();
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy,MM,dd");
        // Fills the page from mEmployerBean before the text listeners below, which write each
        // field's text back at once when they subscribe.
        acvStartTime.setValue(mEmployerBean.getEstDate());
        cetMonthRent.setText(toText(mEmployerBean.getMonRent()));
        cetEmployeeNum.setText(toText(mEmployerBean.getEmpNum()));
        cetMonthTurnover.setText(toText(mEmployerBean.getMonAvgTurnover()));
        cetMonthCost.setText(toText(mEmployerBean.getCostPayment()));
        cetMonthEarning.setText(toText(mEmployerBean.getMonProfit()));
        // Each edit is turned back into an int by toInt, so clearing a field or typing "12a"
        // stores 0, which toText shows as an empty field on the next bind.
        RxTextView.textChanges(cetMonthRent).subscribe(content -> mEmployerBean.setMonRent(toInt(content)));
        RxTextView.textChanges(cetEmployeeNum).subscribe(content -> mEmployerBean.setEmpNum(toInt(content)));
        RxTextView.textChanges(cetMonthTurnover).subscribe(content -> mEmployerBean.setMonAvgTurnover(toInt(content)));
        RxTextView.textChanges(cetMonthCost).subscribe(content -> mEmployerBean.setCostPayment(toInt(content)));
        RxTextView.textChanges(cetMonthEarning).subscribe(content -> mEmployerBean.setMonProfit(toInt(content)));

        // The picker is built on the first click only, and its listener keeps the acvStartTime
        // captured then, so a later bind to another holder reuses the picker as it was first
        // built.
        RxView.clicks(acvStartTime)
                .subscribe(ev->{
                    if (mStartTimePicker == null) {
                        mStartTimePicker= new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // The chosen date is stored as text in year, month, day order with
                                // Chinese unit marks; the same string goes to the cell and to the
                                // bean, and the cell reads it back on the next bind.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                String s = simpleDateFormat.format(date);
                                acvStartTime.setValue(s);
                                mEmployerBean.setEstDate(s);
                            }
                        })
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .setCancelText("取消")
                                .setSubmitText("确定")
                                .setContentSize(18)
                                .setTitleSize(16)
                                .setTitleText("选择入职时间")
                                .setOutSideCancelable(true)
                                .isCyclic(true)
                                .setLineSpacingMultiplier((float) 3)
                                .setTextColorCenter(0xFF15C182)
                                .setTextColorOut(0xFFDDDDDD)
                                .setDividerColor(0xFFFFFFFF)
                                .setTitleColor(0xFF232323)
                                .setSubmitColor(0xFF15C182)
                                .setCancelColor(0xFF999999)
                                .setTitleBgColor(0xFFFFFFFF)
                                .setBgColor(0xFFFFFFFF)
                                .setDate(selectedDate)
                                .setRangDate(startDate, endDate)
                                .setLabel("年", "月", "日", "", "", "")
                                .isCenterLabel(false)
                                .build();
                    }

                    mStartTimePicker.show();
                });
    }

    /**
     * 上班族
     * @param holder
     */
    private void bindPerson(RCommonViewHolder holder) {
        // Both cases below wire the same eight cells; they differ only in which bean is read and
        // written and in the stored hire-date format.
        ClearEditText etDepart = holder.getView(R.id.cet_compy_section);
        AppListCellView acvPost = holder.getView(R.id.alv_compy_position);
        AppListCellView acvHireTime = holder.getView(R.id.alv_comy_hire_time);
        AppListCellView acWorkTime = holder.getView(R.id.alv_working_time);
        AppListCellView acvMothWay = holder.getView(R.id.alv_month_way);
        AppListCellView acvMothPay = holder.getView(R.id.alv_month_pay);
        AppListCellView acvSocaliSecure=holder.getView(R.id.alv_social_secure);
        AppListCellView acvThiscompy=holder.getView(R.id.alv_this_compy);
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        startDate.set(1992, 1, 1);
        final Calendar endDate = Calendar.getInstance();
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy,MM,dd");
        // Subscribes again on every bind, so each holder bound over time keeps its own subscriber
        // and each toggles the payer cell it captured.
        pbsSociety.observeOn(AndroidSchedulers.mainThread())
                .subscribe( isShow->
                {
                    acvThiscompy.setVisibility(isShow?View.VISIBLE:View.GONE);});
        // Because mWorkType is final, one adapter only ever runs one of these cases, so the
        // hire-date and work-period pickers, built once and shared by both cases, always carry
        // listeners for that same case.
        switch (mWorkType) {
            case WORK_EMPLOYEE:
                // The check covers only the prefill below; the listeners after it read mWorkBean
                // afresh each time they fire.
                if (mWorkBean != null) {
                    acvPost.setValue(mWorkBean.getPost());
                    acvHireTime.setValue(mWorkBean.getEntryTime());
                    acWorkTime.setValue(mWorkBean.getWorkPeriod());
                    acvMothWay.setValue(mWorkBean.getPaySalaryWay());
                    acvMothPay.setValue(mWorkBean.getWages());
                    etDepart.setText(mWorkBean.getDep());
                    acvSocaliSecure.setValue(mWorkBean.getSocialSecurity());
                    acvThiscompy.setValue(mWorkBean.getPayer());

                }
                // Subscribed after setText, so the immediate first emission writes the shown
                // department back; a null department is shown as empty and so becomes an empty
                // string in the bean.
                RxTextView.textChanges(etDepart)
                        .subscribe(content->{
                            mWorkBean.setDep(content.toString());
                        });
                /**
                 * 选择器
                 */
                RxView.clicks(acvPost)
                        .subscribe(ev -> {
                            // initOptionDialog creates the shared dialog on first use or retitles
                            // and refills it, so the listener set just after always belongs to the
                            // cell that was clicked.
                            initOptionDialog("职位选择", Arrays.asList(mContext.getResources().getStringArray(R.array.position)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvPost.setValue(content);
                                mWorkBean.setPost(content);
                            });
                            // Shown only after the listener is replaced, so a choice can never
                            // reach a handler left by a different cell.
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvHireTime)
                        .subscribe(ev -> {
                            if (mEnterTimePicker == null) {
                                mEnterTimePicker= new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {//选中事件回调
                                        // Hire dates in this case are stored as digits joined by
                                        // dashes, while the employer case and page 2 use Chinese
                                        // year, month and day marks.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String s = simpleDateFormat.format(date);
                                        acvHireTime.setValue(s);
                                        mWorkBean.setEntryTime(s);
                                    }
                                })
                                        .setType(new boolean[]{true, true, true, false, false, false})
                                        .setCancelText("取消")
                                        .setSubmitText("确定")
                                        .setContentSize(18)
                                        .setTitleSize(16)
                                        .setTitleText("选择入职时间")
                                        .setOutSideCancelable(true)
                                        .isCyclic(true)
                                        .setLineSpacingMultiplier((float) 3)
                                        .setTextColorCenter(0xFF15C182)
                                        .setTextColorOut(0xFFDDDDDD)
                                        .setDividerColor(0xFFFFFFFF)
                                        .setTitleColor(0xFF232323)
                                        .setSubmitColor(0xFF15C182)
                                        .setCancelColor(0xFF999999)
                                        .setTitleBgColor(0xFFFFFFFF)
                                        .setBgColor(0xFFFFFFFF)
                                        .setDate(selectedDate)
                                        .setRangDate(startDate, endDate)
                                        .setLabel("年", "月", "日", "", "", "")
                                        .isCenterLabel(false)
                                        .build();
                            }

                            mEnterTimePicker.show();
                        });
                // The wheels open at index 0 on first show, since setSelectOptions is given 0 for
                // each.
                RxView.clicks(acWorkTime)
                        .subscribe(ev -> {
                            if (pvCustomOptions == null) {
                                pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Wheel indices map to the list entry one above them:
                                        // options1 2 and option2 5 give "3年6个月", which goes to
                                        // both the cell and the bean.
                                        String workTime = yearDate.get(options1) + "年" + monthDate.get(option2) + "个月";
                                        acWorkTime.setValue(workTime);
                                        mWorkBean.setWorkPeriod(workTime);
                                    }
                                })

                                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                            @Override
                                            public void customLayout(View v) {
                                                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_dialog_title);
                                                tvSubmit.setText("工作时间");
                                                Button btnSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);

                                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Dismisses the dialog first, then returnData passes
                                                        // the current wheel indices to the select listener
                                                        // above, which writes the cell and the bean.
                                                        pvCustomOptions.dismiss();
                                                        pvCustomOptions.returnData();

                                                    }
                                                });
                                            }
                                        })
                                        .setTextColorOut(0xFF999999)
                                        .setTextColorCenter(0xFF15C182)
                                        .setBackgroundId(0xFFF7FBF6) //设置外部遮罩颜色
                                        .setBgColor(0xFFEFFFF9)
                                        .setContentTextSize(20)
                                        .setLineSpacingMultiplier(2)
                                        .setLinkage(false)//设置是否联动，默认true
                                        .setLabels("年", "个月", null)
                                        .isCenterLabel(true)
                                        .setCyclic(true, true, false)
                                        .setSelectOptions(0, 0, 0)
                                        .setOutSideCancelable(false)
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                // Separate lists with no linkage, matching setLinkage(false), so
                                // the month list stays the same whichever year is picked; the
                                // third wheel is given no list.
                                pvCustomOptions.setNPicker(yearDate, monthDate, null);
                            }

                            pvCustomOptions.show();
                        });
                RxView.clicks(acvMothPay)
                        .subscribe(ev -> {
                            // Performs the same create-or-refill step as initOptionDialog, written
                            // inline here with the wages list and its title.
                            if(singleChoiceDialog==null){
                                singleChoiceDialog = new SingleChoiceDialog(mContext,"月收入",
                                        Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
                            }else {
                                singleChoiceDialog.setmList(Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
                                singleChoiceDialog.setTitle("月收入");
                            }
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvMothPay.setValue(content);
                                mWorkBean.setWages(content);
                            });
                            singleChoiceDialog.show();
                        });
                // Follows the same pattern as the position cell: refill the shared dialog, attach
                // this cell's listener, then show.
                RxView.clicks(acvSocaliSecure)
                        .subscribe(ev -> {
                            initOptionDialog("是否有社保", Arrays.asList(mContext.getResources().getStringArray(R.array.socialSecurity)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvSocaliSecure.setValue(content);
                                mWorkBean.setSocialSecurity(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvMothWay)
                        .subscribe(ev -> {
                            initOptionDialog("月收入方式", Arrays.asList(mContext.getResources().getStringArray(R.array.monthWay)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvMothWay.setValue(content);
                                mWorkBean.setPaySalaryWay(content);
                            });
                            singleChoiceDialog.show();
                        });
                // Visibility of this cell is driven by pbsSociety, while its click handler is
                // wired whether it is shown or hidden.
                RxView.clicks(acvThiscompy)
                        .subscribe(ev -> {
                            initOptionDialog("缴纳公司是否为本公司",
                                    Arrays.asList(mContext.getResources().getStringArray(R.array.payer)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvThiscompy.setValue(content);
                                mWorkBean.setPayer(content);
                            });
                            singleChoiceDialog.show();
                        });
                break;
            // Same wiring as the salaried case, but every prefill and every write goes to
            // mEmployerBean.
            case WORK_EMPLOYEER:
                if (mEmployerBean != null) {
                    acvPost.setValue(mEmployerBean.getPost());
                    acvHireTime.setValue(mEmployerBean.getEntryTime());
                    acWorkTime.setValue(mEmployerBean.getWorkPeriod());
                    acvMothWay.setValue(mEmployerBean.getPaySalaryWay());
                    acvMothPay.setValue(mEmployerBean.getWages());
                    etDepart.setText(mEmployerBean.getDep());
                    acvSocaliSecure.setValue(mEmployerBean.getSocialSecurity());
                    acvThiscompy.setValue(mEmployerBean.getPayer());

                }
                // As in the salaried case, the first emission writes the prefilled department back
                // into mEmployerBean.
                RxTextView.textChanges(etDepart)
                        .subscribe(content->{
                            mEmployerBean.setDep(content.toString());
                        });
                /**
                 * 选择器
                 */
                RxView.clicks(acvPost)
                        .subscribe(ev -> {
                            initOptionDialog("职位选择", Arrays.asList(mContext.getResources().getStringArray(R.array.position)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvPost.setValue(content);
                                mEmployerBean.setPost(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvHireTime)
                        .subscribe(ev -> {
                            // Built at most once per adapter; in this case its listener writes the
                            // hire date into mEmployerBean.
                            if (mEnterTimePicker == null) {
                                mEnterTimePicker= new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {//选中事件回调
                                        // The employer hire date uses the year, month and day
                                        // marks, the same form page 2 uses for its start date.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                        String s = simpleDateFormat.format(date);
                                        acvHireTime.setValue(s);
                                        mEmployerBean.setEntryTime(s);
                                    }
                                })
                                        .setType(new boolean[]{true, true, true, false, false, false})
                                        .setCancelText("取消")
                                        .setSubmitText("确定")
                                        .setContentSize(18)
                                        .setTitleSize(16)
                                        .setTitleText("选择入职时间")
                                        .setOutSideCancelable(true)
                                        .isCyclic(true)
                                        .setLineSpacingMultiplier((float) 3)
                                        .setTextColorCenter(0xFF15C182)
                                        .setTextColorOut(0xFFDDDDDD)
                                        .setDividerColor(0xFFFFFFFF)
                                        .setTitleColor(0xFF232323)
                                        .setSubmitColor(0xFF15C182)
                                        .setCancelColor(0xFF999999)
                                        .setTitleBgColor(0xFFFFFFFF)
                                        .setBgColor(0xFFFFFFFF)
                                        .setDate(selectedDate)
                                        .setRangDate(startDate, endDate)
                                        .setLabel("年", "月", "日", "", "", "")
                                        .isCenterLabel(false)
                                        .build();
                            }

                            mEnterTimePicker.show();
                        });
                // Shares the pvCustomOptions field with the salaried case; the mWorkType rule
                // above keeps its listener on this case's bean.
                RxView.clicks(acWorkTime)
                        .subscribe(ev -> {
                            if (pvCustomOptions == null) {
                                pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        String workTime = yearDate.get(options1) + "年" + monthDate.get(option2) + "个月";
                                        acWorkTime.setValue(workTime);
                                        mEmployerBean.setWorkPeriod(workTime);
                                    }
                                })

                                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                            @Override
                                            public void customLayout(View v) {
                                                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_dialog_title);
                                                tvSubmit.setText("工作时间");
                                                Button btnSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);

                                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        pvCustomOptions.dismiss();
                                                        pvCustomOptions.returnData();

                                                    }
                                                });
                                            }
                                        })
                                        .setTextColorOut(0xFF999999)
                                        .setTextColorCenter(0xFF15C182)
                                        .setBackgroundId(0xFFF7FBF6) //设置外部遮罩颜色
                                        .setBgColor(0xFFEFFFF9)
                                        .setContentTextSize(20)
                                        .setLineSpacingMultiplier(2)
                                        .setLinkage(false)//设置是否联动，默认true
                                        .setLabels("年", "个月", null)
                                        .isCenterLabel(true)
                                        .setCyclic(true, true, false)
                                        .setSelectOptions(0, 0, 0)
                                        .setOutSideCancelable(false)
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                pvCustomOptions.setNPicker(yearDate, monthDate, null);
                            }

                            pvCustomOptions.show();
                        });
                // Same inline create-or-refill of the shared dialog as in the salaried case, with
                // the wages list.
                RxView.clicks(acvMothPay)
                        .subscribe(ev -> {
                            if(singleChoiceDialog==null){
                                singleChoiceDialog = new SingleChoiceDialog(mContext,"月收入",
                                        Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
                            }else {
                                singleChoiceDialog.setmList(Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
                                singleChoiceDialog.setTitle("月收入");
                            }
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvMothPay.setValue(content);
                                mEmployerBean.setWages(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvSocaliSecure)
                        .subscribe(ev -> {
                            initOptionDialog("是否有社保", Arrays.asList(mContext.getResources().getStringArray(R.array.socialSecurity)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvSocaliSecure.setValue(content);
                                mEmployerBean.setSocialSecurity(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvMothWay)
                        .subscribe(ev -> {
                            initOptionDialog("月收入方式", Arrays.asList(mContext.getResources().getStringArray(R.array.monthWay)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvMothWay.setValue(content);
                                mEmployerBean.setPaySalaryWay(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvThiscompy)
                        .subscribe(ev -> {
                            initOptionDialog("缴纳公司是否为本公司", Arrays.asList(mContext.getResources().getStringArray(R.array.payer)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvThiscompy.setValue(content);
                                mEmployerBean.setPayer(content);
                            });
                            singleChoiceDialog.show();
                        });
                break;
        }
    }

    /**
     * 公司基本信息
     * @param holder
     */
    private void bindWorkBase(RCommonViewHolder holder) {
        // Page 0 holds the company name, address, phone, type, trade, pay day and area; the area
        // cell only displays a value assembled from three bean fields.
        ClearEditText cetName = holder.getView(R.id.cet_compy_name);
        ClearEditText cetDetailA = holder.getView(R.id.cet_compy_detail_area);
        ClearEditText cetPhone = holder.getView(R.id.cet_compy_phone);
        AppListCellView acvNature = holder.getView(R.id.alv_compy_nature);
        AppListCellView acvTrade = holder.getView(R.id.alv_comy_trade);
        AppListCellView acvPayDay = holder.getView(R.id.alv_pay_off_day);
        AppListCellView acvArea = holder.getView(R.id.alv_comy_area);
        // Chooses the bean by mWorkType the same way page 1 does.
        switch (mWorkType) {
            case WORK_EMPLOYEE:
                cetName.setText(mWorkBean.getCompanyName());
                cetDetailA.setText(mWorkBean.getAddressDetail());
                cetPhone.setText(mWorkBean.getCompanyTell());
                acvNature.setValue(mWorkBean.getCompanyProperty());
                acvTrade.setValue(mWorkBean.getIndustry());
                acvPayDay.setValue(mWorkBean.getPayDay());
                // The area is shown when at least one of province, city or county is non-empty;
                // the three parts are joined with no separator, so province "A", city "B" and
                // county "" show as "AB".
                if ((!TextUtils.isEmpty(mWorkBean.getCompanyProvince()))||(!TextUtils.isEmpty(mWorkBean.getCompanyCity()))||(!TextUtils.isEmpty(mWorkBean.getCompanyCounty()))) {
                    acvArea.setValue(mWorkBean.getCompanyProvince()+mWorkBean.getCompanyCity()+mWorkBean.getCompanyCounty());
                }
                // Subscribed after the prefill, so the first emission of each field writes the
                // shown text straight back into the bean.
                RxTextView.textChanges(cetName)
                        .subscribe(content->
                                mWorkBean.setCompanyName(content.toString()));
                RxTextView.textChanges(cetDetailA)
                        .subscribe(content->
                                mWorkBean.setAddressDetail(content.toString()));
                RxTextView.textChanges(cetPhone)
                        .subscribe(content->
                                mWorkBean.setCompanyTell(content.toString()));

                /**
                 * 选择器
                 */
                RxView.clicks(acvNature)
                        .subscribe(ev -> {
                            // The option list is read from resources on every click, so changes to
                            // the array appear without rebuilding the dialog.
                            initOptionDialog("公司性质", Arrays.asList(mContext.getResources().getStringArray(R.array.property)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvNature.setValue(content);
                                mWorkBean.setCompanyProperty(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvTrade)
                        .subscribe(ev -> {
                            initOptionDialog("公司行业", Arrays.asList(mContext.getResources().getStringArray(R.array.industry)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvTrade.setValue(content);
                                mWorkBean.setIndustry(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvPayDay)
                        .subscribe(ev -> {
                            // Built on the first click and reused, so the wheel keeps its last
                            // position between openings.
                            if (pvDayOptions == null) {
                                pvDayOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // options1 0 gives "1日"; the same string goes to both the
                                        // cell and the bean.
                                        acvPayDay.setValue(dayDate.get(options1) + "日");
                                        mWorkBean.setPayDay(dayDate.get(options1) + "日");
                                    }
                                })

                                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                            @Override
                                            public void customLayout(View v) {
                                                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_dialog_title);
                                                tvSubmit.setText("工资发放日");
                                                Button btnSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);

                                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Dismisses the dialog, then returnData hands the
                                                        // chosen index to the select listener, which sets
                                                        // the pay day.
                                                        pvDayOptions.dismiss();
                                                        pvDayOptions.returnData();

                                                    }
                                                });
                                            }
                                        })
                                        .setTextColorOut(0xFF999999)
                                        .setTextColorCenter(0xFF15C182)
                                        .setBackgroundId(0xFFF7FBF6) //设置外部遮罩颜色
                                        .setBgColor(0xFFEFFFF9)
                                        .setContentTextSize(16)
                                        .setLineSpacingMultiplier(2)
                                        .setLinkage(false)//设置是否联动，默认true
                                        .setLabels("日", null, null)
                                        .isCenterLabel(true)
                                        .setCyclic(true, true, false)
                                        .setSelectOptions(0, 0, 0)
                                        .setOutSideCancelable(false)
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                // One wheel only, so options2 and options3 reach the listener
                                // unused.
                                pvDayOptions.setPicker(dayDate);
                            }

                            pvDayOptions.show();
                        });
                // In this case the area cell only shows a snackbar message; no area is picked
                // here, and the bean's province, city and county are only read.
                RxView.clicks(acvArea)
                .subscribe(ev->{
                    ArmsUtils.snackbarText("点击了单位地区");

                });

                break;
            // Same wiring as the employee case, but all reads and writes go to mEmployerBean.
            case WORK_EMPLOYEER:
                cetName.setText(mEmployerBean.getCompanyName());
                cetDetailA.setText(mEmployerBean.getAddressDetail());
                cetPhone.setText(mEmployerBean.getCompanyTell());
                acvNature.setValue(mEmployerBean.getCompanyProperty());
                acvTrade.setValue(mEmployerBean.getIndustry());
                acvPayDay.setValue(mEmployerBean.getPayDay());
                if ((!TextUtils.isEmpty(mEmployerBean.getCompanyProvince()))||(!TextUtils.isEmpty(mEmployerBean.getCompanyCity()))||(!TextUtils.isEmpty(mEmployerBean.getCompanyCounty()))) {
                    acvArea.setValue(mEmployerBean.getCompanyProvince()+mEmployerBean.getCompanyCity()+mEmployerBean.getCompanyCounty());
                }
                RxTextView.textChanges(cetName)
                        .subscribe(content->
                        {mEmployerBean.setCompanyName(content.toString());
                        });
                RxTextView.textChanges(cetDetailA)
                        .subscribe(content->
                        {mEmployerBean.setAddressDetail(content.toString());
                        });
                RxTextView.textChanges(cetPhone)
                        .subscribe(content->
                            mEmployerBean.setCompanyTell(content.toString())
                        );

                /**
                 * 选择器
                 */
                RxView.clicks(acvNature)
                        .subscribe(ev -> {
                            initOptionDialog("公司性质", Arrays.asList(mContext.getResources().getStringArray(R.array.property)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvNature.setValue(content);
                                mEmployerBean.setCompanyProperty(content);
                            });
                            singleChoiceDialog.show();
                        });
                RxView.clicks(acvTrade)
                        .subscribe(ev -> {
                            initOptionDialog("公司行业", Arrays.asList(mContext.getResources().getStringArray(R.array.industry)));
                            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                                acvTrade.setValue(content);
                                mEmployerBean.setIndustry(content);
                            });
                            singleChoiceDialog.show();
                        });
                // Shares the pvDayOptions field with the employee case; since one adapter runs
                // only one case, its listener always matches this case's bean.
                RxView.clicks(acvPayDay)
                        .subscribe(ev -> {
                            if (pvDayOptions == null) {
                                pvDayOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        acvPayDay.setValue(dayDate.get(options1) + "日");
                                        mEmployerBean.setPayDay(dayDate.get(options1) + "日");
                                    }
                                })

                                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                            @Override
                                            public void customLayout(View v) {
                                                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_dialog_title);
                                                tvSubmit.setText("工资发放日");
                                                Button btnSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);

                                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        pvDayOptions.dismiss();
                                                        pvDayOptions.returnData();

                                                    }
                                                });
                                            }
                                        })
                                        .setTextColorOut(0xFF999999)
                                        .setTextColorCenter(0xFF15C182)
                                        .setBackgroundId(0xFFF7FBF6) //设置外部遮罩颜色
                                        .setBgColor(0xFFEFFFF9)
                                        .setContentTextSize(16)
                                        .setLineSpacingMultiplier(2)
                                        .setLinkage(false)//设置是否联动，默认true
                                        .setLabels("日", null, null)
                                        .isCenterLabel(true)
                                        .setCyclic(true, true, false)
                                        .setSelectOptions(0, 0, 0)
                                        .setOutSideCancelable(false)
                                        .isDialog(true)//是否显示为对话框样式
                                        .build();
                                pvDayOptions.setPicker(dayDate);
                            }

                            pvDayOptions.show();
                        });
                // Clicks on the area cell are taken with no action in this case.
                RxView.clicks(acvArea)
                        .subscribe(ev->{
                        });
                break;

        }
    }


    /**
     * Keeps one dialog for the whole adapter: the first call builds it with this title and list,
     * and later calls overwrite both. Callers attach their listener afterwards, because the
     * listener of the previous opener is still attached.
     */
    private void initOptionDialog(String title, List<String> list) {
        if (singleChoiceDialog == null) {
            singleChoiceDialog = new SingleChoiceDialog(mContext, title, list);
        } else {
            singleChoiceDialog.setTitle(title);
            singleChoiceDialog.setmList(list);
        }
    }

    /**
     * Returning the position gives each page its own view type, so RecyclerView never reuses one
     * page's holder for another page's layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Only the list's size matters; a list longer than three yields extra positions that are
        // neither inflated with a known layout nor bound.
        return mList.size();
    }

    /**
     * 生成从 1 到 i 的数字列表
     */
    private ArrayList<String> initDataMonth(int i) {
        ArrayList<String> mon = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            mon.add("" + (j + 1));
        }
        return mon;
    }
    /**
     * The bean's amounts are int, where 0 stands for unset: it shows as an empty field, and an
     * empty field or a number too large for int is kept as 0.
     */
    private String toText(int value) {
        // 0 and the empty string round-trip: toText(0) gives "", and toInt("") gives 0 again.
        return value == 0 ? "" : String.valueOf(value);
    }

    /**
     * An optional leading sign is accepted, so "-3" stores -3, while "3.5" or "1,000" fail to
     * parse and store 0.
     */
    private int toInt(CharSequence content) {
        try {
            return Integer.parseInt(content.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 提交具体的公司信息
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    private void subScribeBtn() throws InvocationTargetException, IllegalAccessException {
        // A WorkType that matches neither case emits nothing; the two checked exceptions can only
        // come from ObjectNullUtil.checkNotNull and are passed to the caller.
        switch (mWorkType){
            case WORK_EMPLOYEE:
                pbsCommit.onNext(ObjectNullUtil.checkNotNull(mWorkBean));
                break;
            case WORK_EMPLOYEER:
                pbsCommit.onNext(ObjectNullUtil.checkNotNull(mEmployerBean));
                break;
        }

    }

}
