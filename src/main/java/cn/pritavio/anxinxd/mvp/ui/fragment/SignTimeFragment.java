/*
 * Lets the user pick a signing date on a calendar and a time period from a dialog, then submit an
 * appointment through the presenter. initData copies the caller's arguments into the presenter
 * first, and an existing signDetail switches it into edit mode. initCalender then reads that mode
 * to choose the first selected day, so the order matters. Picking a different day rewrites the
 * presenter's sign date and clears the chosen period, so a period must be picked again for the new
 * day. The presenter drives the period dialog, the extra day decoration and closing the screen
 * through the onTimeSuccess, onDateSuccess and onMakeAppointSuccess callbacks.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.utils.third.StringUtils;
import cn.pritavio.anxinxd.di.component.DaggerSignTimeComponent;
import cn.pritavio.anxinxd.di.module.SignTimeModule;
import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;
import cn.pritavio.anxinxd.mvp.presenter.SignTimePresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.decorators.DisCusDayDecorator;
import cn.pritavio.anxinxd.mvp.ui.widget.decorators.DisDayDecorator;
import cn.pritavio.anxinxd.mvp.ui.widget.decorators.OneDayDecorator;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SignTimeDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SignTimeFragment extends AppFragment<SignTimePresenter> implements SignTimeContract.View {

    @BindView(R.id.acv_show_time)
    AppListCellView acvShowTime;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.acv_time_quantum)
    AppListCellView acvTimeQuantum;
    @BindView(R.id.tv_make_sign)
    TextView mTvMakeSign;

    /**
     * Marks the highlighted day; it is created in initCalender and moved on every selection, so it
     * must exist before the date listener can fire.
     */
    private OneDayDecorator oneDayDecorator;
    private SimpleDateFormat formatter;
    /**
     * Built lazily on the first onTimeSuccess and kept for later calls.
     */
    private SignTimeDialog signTimeDialog;

    public static SignTimeFragment newInstance() {
        SignTimeFragment fragment = new SignTimeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSignTimeComponent
                .builder()
                .appComponent(appComponent)
                .signTimeModule(new SignTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_time, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the arguments bundle for the keys signDetail, isUpdate, pointId and orderCode; a
        // missing int comes back as 0 and a missing boolean as false.
        SignDetail signDetail = getArguments().getParcelable("signDetail");
        mPresenter.setUpdate(getArguments().getBoolean("isUpdate"));
        // An existing detail pre-fills the date and period cells, turns on edit mode and enables
        // the submit button before the calendar is set up.
        if (signDetail != null) {
            mPresenter.setSignDate(signDetail.getSignDate());
            mPresenter.setSigningPeriodId(signDetail.getSigningPeriodId());
            acvShowTime.setValue(signDetail.getSignDate());
            acvTimeQuantum.setValue(signDetail.getStartTime() + "~" + signDetail.getEndTime());
            mPresenter.setEdit(true);
            mTvMakeSign.setEnabled(true);
        }
        mPresenter.setPointid(getArguments().getInt("pointId"));
        mPresenter.setOrderCode(getArguments().getString("orderCode"));
        // Each tap on the submit button or the period cell only delegates to the presenter;
        // nothing is computed here.
        RxView.clicks(mTvMakeSign).subscribe(ev -> {
            mPresenter.makeAppoint();
        });

        RxView.clicks(acvTimeQuantum).subscribe(ev -> {//时间段
            mPresenter.queryTimeList();
        });

        // Must run after setEdit and setSignDate above, because initCalender reads isEdit and
        // getSignDate to pick the first selected day.
        initCalender();

        // The presenter's date list ends up on the calendar through onDateSuccess, which decorates
        // it with getCalenDayList.
        mPresenter.getDateList();

        // From here on, the presenter's stream controls whether the submit button is enabled,
        // overriding the enable set in edit mode.
        mPresenter.getCheckBtnEnble()
                .subscribe(enble -> {
                    mTvMakeSign.setEnabled(enble);
                });

    }

    private void initCalender() {
        // The current moment serves both as the default selection and as the earliest selectable
        // date.
        Calendar instance = Calendar.getInstance();
        if (mPresenter.isEdit()) {
            try {
                // In edit mode the stored date string is parsed and selected; a ParseException is
                // only printed.
                Date signTime = StringUtils.changeString2Date(mPresenter.getSignDate());
                calendarView.setSelectedDate(signTime);
                oneDayDecorator = new OneDayDecorator(signTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            calendarView.setSelectedDate(instance.getTime());
            oneDayDecorator = new OneDayDecorator(instance.getTime());
        }

        // Setting the minimum to today stops earlier days from being selected.
        calendarView.state().edit().setMinimumDate(instance.getTime()).commit();
        calendarView.addDecorators(oneDayDecorator, new DisDayDecorator());
        formatter = new SimpleDateFormat("yyyy年MM月dd日");
        calendarView.setSelectionColor(getContext().getResources().getColor(R.color.appYellowColor));
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(
                    @NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // Moving the highlight needs invalidateDecorators so the calendar redraws with the
                // new day.
                oneDayDecorator.setDate(date.getDate());
                calendarView.invalidateDecorators();

                // The fields are only rewritten when the tapped day differs from the presenter's
                // current date, so tapping the same day again keeps the chosen period.
                if (mPresenter.getCurrentDate() == null || mPresenter.getCurrentDate().compareTo(date.getDate()) != 0) {

                    mPresenter.setCurrentDate(date.getDate());
                    // CalendarDay months are zero-based, hence the +1; month index 2 and day 5
                    // become "03" and "05" in the padded sign date below.
                    String dateText = date.getYear() + "年" + (date.getMonth() + 1) + "月" + date.getDay() + "日";
                    int monthNmber = date.getMonth() + 1;
                    String monthString = String.format("%02d", monthNmber);
                    String dateString = String.format("%02d", date.getDay());
                    // The presenter stores the date as year-MM-dd with zero padding, while the
                    // cell shows the unpadded text built above.
                    mPresenter.setSignDate(date.getYear() + "-" + monthString + "-" + dateString);
                    acvShowTime.setValue(dateText);
                    //更新时间段
                    mPresenter.setSigningPeriodId(0);
                    acvTimeQuantum.setValue("");
                }
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // A null message throws here before any snackbar is shown.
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
     * The dialog is built once and then reused; each call gives it the presenter's current time
     * list.
     */
    @Override
    public void onTimeSuccess() {
        if (signTimeDialog == null) {
            signTimeDialog = new SignTimeDialog(getContext(), "预约时间", mPresenter.getTimeLsit());
            signTimeDialog.setOnChoiceClickListener(new SignTimeDialog.OnChoiceClickListener() {
                @Override
                public void onChoiceClick(SignTime signTime) {
                    // The cell shows the chosen period as start~end, and its id replaces the
                    // presenter's period id.
                    acvTimeQuantum.setValue(signTime.getStartTime() + "~" + signTime.getEndTime());
                    mPresenter.setSigningPeriodId(signTime.getSigningPeriodId());
                }
            });
        }
        signTimeDialog.updateList(mPresenter.getTimeLsit());
        signTimeDialog.show();
    }

    @Override
    public void onMakeAppointSuccess() {
        // A successful appointment closes the whole host activity.
        getActivity().finish();
    }

    @Override
    public void onDateSuccess() {
        // Each call adds one more decorator without removing the earlier ones.
        calendarView.addDecorators(new DisCusDayDecorator(mPresenter.getCalenDayList()));
    }
}
