/*
 * Drives a three-page RecyclerView form for work details, where positions 0, 1 and 2 each get
 * their own layout and bind their fields to one shared WorkInfoBean. Text fields push each edit
 * into the bean through RxTextView subscriptions. List cells open a picker or the one reusable
 * SingleChoiceDialog, then write the chosen text to both the cell and the bean. Date and number
 * pickers are built on first click and reused after that. Callers read the filled bean back
 * through getmWorkBean, and can emit into publishSubject to show or hide the payer cell.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MzBannerAdapter extends RecyclerView.Adapter<RCommonViewHolder> {
    private Context mContext;
    /**
     * Only the size of this list is used: it sets how many pages the adapter reports, while what
     * each page shows comes from its position, not from these strings.
     */
    private List<String> mList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private AreaSelectDialog areaSelectDialog;
    private List<String> mProvinces;
    /**
     * One dialog shared by every single-choice cell on every page. It is created on first use,
     * then retitled, refilled and given a new choice listener on each click, so only the listener
     * from the latest click is active.
     */
    private SingleChoiceDialog singleChoiceDialog;
    /**
     * Model behind all pages; it starts as an empty bean. The lambdas read this field when they
     * fire rather than capturing a copy, so after setmWorkBean their writes go into the new bean.
     */
    private WorkInfoBean mWorkBean = new WorkInfoBean();
    /**
     * Each true emitted shows the payer cell on page 1 and each false hides it. A PublishSubject
     * does not replay, so values emitted before bindPerson subscribes are lost.
     */
    public PublishSubject<Boolean> publishSubject = PublishSubject.create();
    private boolean isSocialSecurity;
    /**
     * Built on the first hire-date click and reused afterwards, so its date range and callback are
     * fixed at that first build.
     */
    private TimePickerView pvTime;
    /**
     * Lazily built pickers for work period (page 1) and pay day (page 0), each reused after its
     * first click.
     */
    private OptionsPickerView pvCustomOptions,pvDayOptions;

    public MzBannerAdapter(Context context, List<String> urlList) {
        mContext = context;
        mList = urlList;
    }

    public List<String> getmList() {
        return mList;
    }

    /**
     * RecyclerView sees a new page count only after the caller notifies the adapter of the change.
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

    public SingleChoiceDialog getSingleChoiceDialog() {
        return singleChoiceDialog;
    }

    public void setSingleChoiceDialog(SingleChoiceDialog singleChoiceDialog) {
        this.singleChoiceDialog = singleChoiceDialog;
    }

    public WorkInfoBean getmWorkBean() {
        return mWorkBean;
    }

    /**
     * Views already bound keep showing the old values until they are rebound, but their listeners
     * write into this new bean from the next event on.
     */
    public void setmWorkBean(WorkInfoBean mWorkBean) {
        this.mWorkBean = mWorkBean;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }
    
    @Override
    public RCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return initViewHolder(parent, viewType);
    }

    /**
     * View type equals position (see getItemViewType), so type 0 inflates the company page, 1 the
     * personal page and 2 the self-employed page. Any other type leaves resId at 0, and that value
     * is passed to RCommonViewHolder.getInstance unchanged.
     */
    private RCommonViewHolder initViewHolder(ViewGroup parent, int viewType) {
        int resId=0;
        switch (viewType) {
            case 0:
                resId=R.layout.fragment_compy_info;
                break;
            case 1:
                resId=R.layout.fragment_compy_person_info;
                break;
            case 2:
                resId=R.layout.fragment_compy_self_employe;
                break;
        }
        RCommonViewHolder rCommonViewHolder =RCommonViewHolder.getInstance(mContext,parent,resId);
        return rCommonViewHolder;
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RCommonViewHolder holder, int position) {
        // The page is chosen by position, so positions past 2 get no binding. Each call adds fresh
        // subscriptions to that holder's views, on top of any left from earlier binds.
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
    //自雇
    private void bindSelfEmployer(RCommonViewHolder holder) {
    }
    //个人情况
    private void bindPerson(RCommonViewHolder holder) {

        // These casts must match the widget types declared in fragment_compy_person_info.
        final ClearEditText etDepart= (ClearEditText) holder.getView(R.id.cet_compy_section);
        final AppListCellView acvPost= (AppListCellView) holder.getView(R.id.alv_compy_position);
        final AppListCellView acvHireTime= (AppListCellView) holder.getView(R.id.alv_comy_hire_time);
        final AppListCellView acWorkTime= (AppListCellView) holder.getView(R.id.alv_working_time);
        final AppListCellView acvMothWay= (AppListCellView) holder.getView(R.id.alv_month_way);
        final AppListCellView acvMothPay= (AppListCellView) holder.getView(R.id.alv_month_pay);
        final AppListCellView acvSocaliSecure= (AppListCellView) holder.getView(R.id.alv_social_secure);
        final AppListCellView acvThiscompy= (AppListCellView) holder.getView(R.id.alv_this_compy);

        // Loads the stored answers into the views first, so a rebound page shows what was entered
        // before.
        if (mWorkBean!=null)
        {
            acvPost.setValue(mWorkBean.getPost());
            acvHireTime.setValue(mWorkBean.getEntryTime());
            acWorkTime.setValue(mWorkBean.getWorkPeriod());
            acvMothWay.setValue(mWorkBean.getPaySalaryWay());
            acvMothPay.setValue(mWorkBean.getWages());
            etDepart.setText(mWorkBean.getDep());
            acvSocaliSecure.setValue(mWorkBean.getSocialSecurity());
            acvThiscompy.setValue(mWorkBean.getPayer());

        }

        // textChanges emits the current text as soon as it subscribes. Because the bean's
        // department was loaded into the field just above, that first emission writes the same
        // value back instead of an empty one.
        RxTextView.textChanges(etDepart).subscribe(content->mWorkBean.setDep(content.toString()));
        //职位
        RxView.clicks(acvPost).subscribe((ev)->{
            // Each click retitles the shared dialog, swaps in the position list and replaces its
            // listener, so the choice lands only in this cell and in the bean's post.
            initOptionDialog("职位选择", Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.position)));
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvPost.setValue(content);
                mWorkBean.setPost(content);
            });
            singleChoiceDialog.show();

        });
        //入职时间
        Calendar.getInstance();
        // Calendar months start at 0, so (1992, 1, 1) is 1 February 1992. The end date is the
        // moment of this bind, which together bound the hire-date range.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1992, 1, 1);
        Calendar endDate = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy,MM,dd");
        simpleDateFormat.format(System.currentTimeMillis());
        RxView.clicks(acvHireTime).subscribe((ev)->{
            // Built only once, so the range passed below comes from the first bind; later binds do
            // not move the end date.
            if (pvTime==null)
            {
                pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        //时间选择器的时间格式和复用
                        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy年MM月dd日");
                        // The date is stored as display text, so 8 March 2015 becomes 2015年03月08日
                        // in both the cell and the bean.
                        String hireDate =simpleDateFormat.format(date);
                        acvHireTime.setValue(hireDate);
                        mWorkBean.setEntryTime(hireDate);
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(18)//滚轮文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleText("选择入职时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setLineSpacingMultiplier(3.0f)//设置间距的倍数,数字越大，选项间距大
                        .setTextColorCenter(0xff15c182)
                        .setTextColorOut(0xffdddddd)
                        .setDividerColor(0xffffffff)
                        .setTitleColor(0xff232323)
                        .setSubmitColor(0xff15c182)
                        .setCancelColor(0xff999999)
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setRangDate(startDate,endDate)//起始终止年月日设定
                        .setLabel("年","月","日","","","")
                        .isCenterLabel(false) //false则每一item都有label
                        .build();
            }
            pvTime.show();
        });
        //工作时间
        RxView.clicks(acWorkTime).subscribe((ev)-> {
            if (pvCustomOptions==null)
            {
            pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                // Wheel indexes map into yearDate and monthDate, whose entries are the index plus
                // one as text. Positions 2 and 5 therefore give 3年6个月, which goes to the cell and
                // to the bean's work period.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String workTime=yearDate.get(options1)+"年"+ monthDate.get(option2)+"个月";
                    acWorkTime.setValue(workTime);
                    mWorkBean.setWorkPeriod(workTime);
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvTitle = (TextView) v.findViewById(R.id.tv_dialog_title);
                            tvTitle.setText("工作时间");
                            // The custom layout supplies its own confirm button, so this handler
                            // is what commits a choice: it closes the picker, then returnData
                            // passes the current wheel positions to the select listener above.
                            final Button tvSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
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
                    .setLineSpacingMultiplier(2.0f)
                    .setLinkage(false)
                    .setLabels("年", "个月", null)
                    .isCenterLabel(true)
                    .setCyclic(true, true, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(false)
                    .isDialog(true)
                    .build();
                // setNPicker fills each wheel from its own list without cascading, which matches
                // setLinkage(false); the third wheel gets no data.
                pvCustomOptions.setNPicker(yearDate, monthDate, null);
            }
            pvCustomOptions.show();
        });
        //月收入
        RxView.clicks(acvMothPay).subscribe((ev)->{
            // Builds or refills the shared dialog inline, which has the same effect as
            // initOptionDialog with the income list.
            if (singleChoiceDialog==null)
            {
                singleChoiceDialog = new SingleChoiceDialog(mContext, "月收入", Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
            }else {
                singleChoiceDialog.setmList(Arrays.asList(mContext.getResources().getStringArray(R.array.wages)));
                singleChoiceDialog.setTitle("月收入");
            }

            // Replaces whatever listener the previous click installed, so the choice updates only
            // the income cell and the bean's wages.
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvMothPay.setValue(content);
                mWorkBean.setWages(content);
            });
            singleChoiceDialog.show();

        });
        //是否有社保
        RxView.clicks(acvSocaliSecure).subscribe((ev)->{
            initOptionDialog("是否有社保",Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.socialSecurity)));
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvSocaliSecure.setValue(content);
                mWorkBean.setSocialSecurity(content);
            });
            singleChoiceDialog.show();

        });
        //月收入方式
        RxView.clicks(acvMothWay).subscribe((ev)->{
            initOptionDialog("月收入方式",Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.monthWay)));
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvMothWay.setValue(content);
                mWorkBean.setPaySalaryWay(content);
            });
            singleChoiceDialog.show();
        });
        //缴纳公司是否为本公司
        RxView.clicks(acvThiscompy).subscribe((ev)->{
            initOptionDialog("缴纳公司是否为本公司",Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.payer)));
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvThiscompy.setValue(content);
                mWorkBean.setPayer(content);
            });
            singleChoiceDialog.show();
        });
        // Each bind adds another subscriber, so one emission reaches every page-1 holder bound so
        // far. Results are moved to the main thread because they change a view.
        publishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe((isShow)->{
            acvThiscompy.setVisibility(isShow?View.VISIBLE:View.GONE);
        });

    }

    //公司基本信息
    private void bindWorkBase(RCommonViewHolder holder) {
        // mWorkBean must be non-null when page 0 binds, since its getters are called directly
        // below.
        ClearEditText cetName= (ClearEditText) holder.getView(R.id.cet_compy_name);
        ClearEditText cetDetailA= (ClearEditText) holder.getView(R.id.cet_compy_detail_area);
        ClearEditText cetPhone= (ClearEditText) holder.getView(R.id.cet_compy_phone);
        final AppListCellView acvNature= (AppListCellView) holder.getView(R.id.alv_compy_nature);
        final AppListCellView acvTrade= (AppListCellView) holder.getView(R.id.alv_comy_trade);
        final AppListCellView acvPayDay= (AppListCellView) holder.getView(R.id.alv_pay_off_day);
        final AppListCellView acvArea= (AppListCellView) holder.getView(R.id.alv_comy_area);

        cetName.setText(mWorkBean.getCompanyName());
        cetDetailA.setText(mWorkBean.getAddressDetail());
        cetPhone.setText(mWorkBean.getCompanyTell());
        acvNature.setValue(mWorkBean.getCompanyProperty());
        acvTrade.setValue(mWorkBean.getIndustry());
        acvPayDay.setValue(mWorkBean.getPayDay());
        // Province, city and county are joined with no separator, so parts A, B and C show as ABC.
        // Under Java string concatenation, a null part appears as the text null.
        acvArea.setValue(mWorkBean.getCompanyProvince()+mWorkBean.getCompanyCity()+mWorkBean.getCompanyCounty());


        // As on page 1, textChanges emits the current text at once, so each field writes its
        // just-loaded value back before any edit.
        RxTextView.textChanges(cetName).subscribe(content->mWorkBean.setCompanyName(content.toString()));
        RxTextView.textChanges(cetDetailA).subscribe(content->mWorkBean.setAddressDetail(content.toString()));
        RxTextView.textChanges(cetPhone).subscribe(content->mWorkBean.setCompanyTell(content.toString()));

        //公司性质
        RxView.clicks(acvNature).subscribe((ev)->{
            // The same shared dialog is retitled and refilled with the company-type list, and its
            // listener is replaced for this cell.
            initOptionDialog("公司性质",Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.property)));
            singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
                acvNature.setValue(content);
                mWorkBean.setCompanyProperty(content);
            });
            singleChoiceDialog.show();

        });
        //公司行业
        RxView.clicks(acvTrade).subscribe((ev)->{
        initOptionDialog("公司行业",Arrays.asList(mContext.getResources()
                    .getStringArray(R.array.industry)));
        singleChoiceDialog.setOnChoiceClickListener((content, position) -> {
            acvTrade.setValue(content);
            mWorkBean.setIndustry(content);
        });
        singleChoiceDialog.show();

        });
        //工资发放日
        RxView.clicks(acvPayDay).subscribe((ev)-> {
            // A single wheel over days 1 to 27. Choosing index 14 stores 15日 in both the cell and
            // the bean.
            if (pvDayOptions==null)
            {
                pvDayOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        acvPayDay.setValue(dayDate.get(options1)+"日");
                        mWorkBean.setPayDay(dayDate.get(options1) + "日");
                    }
                })
                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                TextView tvTitle = (TextView) v.findViewById(R.id.tv_dialog_title);
                                tvTitle.setText("工资发放日");
                                final Button tvSubmit = (Button) v.findViewById(R.id.btn_dialog_confirm);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This confirm button commits the choice in the same way
                                        // as the work-period picker: dismiss first, then hand the
                                        // wheel position to the select listener.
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
                        .setLineSpacingMultiplier(2.0f)
                        .setLinkage(false)
                        .setLabels("日", null, null)
                        .isCenterLabel(true)
                        .setCyclic(true, true, false)
                        .setSelectOptions(0, 0, 0)
                        .setOutSideCancelable(false)
                        .isDialog(true)
                        .build();
                // setPicker with one list fills only the first wheel.
                pvDayOptions.setPicker(dayDate);
            }
            pvDayOptions.show();
        });
        RxView.clicks(acvArea).subscribe((ev)->{

        });
    }

    /**
     * Creates the shared dialog on first use; later calls change only its title and items. The
     * previous choice listener stays in place until the caller replaces it, and every caller here
     * does so right after this call.
     */
    private void initOptionDialog( String title, List<String> list) {
        if (singleChoiceDialog==null)
        {
            singleChoiceDialog = new SingleChoiceDialog(mContext,title,list);
        }else {
            singleChoiceDialog.setTitle(title);
            singleChoiceDialog.setmList(list);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each page its own view type, so RecyclerView never reuses
        // one page's holder for another, and onCreateViewHolder can pick the layout from the type.
        return position;
    }

    @Override
    public int getItemCount() {


        // The page count comes from the size of mList alone.
        return mList.size();
    }



    /**
     * Wheel data built when the adapter is constructed: yearDate holds 1 to 20, monthDate 1 to 11
     * and dayDate 1 to 27, all as strings. Field initializers run before the constructor body, so
     * these lists exist before any bind.
     */
    List<String> yearDate =initDataMonth(20);
    List<String> monthDate =initDataMonth(11);
    List<String> dayDate =initDataMonth(27);

    /**
     * Returns the strings 1 through i in order; for i of 0 or less the list is empty.
     */
    private ArrayList initDataMonth(int i) {
        ArrayList mon = new ArrayList();
        for (int j=0;j<i;j++)
        {
            // Counting starts at 1, so index k holds k+1; the picker callbacks rely on this when
            // they read a value back by wheel index.
            mon.add(""+(j+1));
        }
        return mon;
    }
}
