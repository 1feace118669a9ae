/*
 * Bottom-anchored dialog for choosing a province, then a city, then optionally a county, from a
 * list of ProvinceInfo. The constructor sizes the window to screen width, inflates the layout,
 * binds the views, attaches listeners and builds a ProvinceAdapter, in that order, because each
 * step uses fields set by the one before. The adapter reports each click with a level type. The
 * dialog records that level, reveals the next row and reports through OnConfirmCounty once the
 * last level is chosen. Touching a level's text view switches the adapter back to that level's
 * list, and dismiss resets the views and the adapter level.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.ScreenUtils;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceShort;
import cn.pritavio.anxinxd.mvp.ui.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectDialog extends BaseDialog {
    private Context context;
    private TextView mTvTitle;
    private TextView mTvProvicne;
    private TextView mTvCity;
    private LinearLayout mLlCity;
    private TextView mTvCounty;
    private LinearLayout mLlCounty;
    private ImageView mIvClose;
    private RecyclerView mRlv;
    private ProvinceAdapter mProvinceAdapter;
    private List<ProvinceInfo> mList;
    private ProvinceShort mSProvnce;
    private ProvinceShort mSCity;
    private ProvinceShort mSCounty;
    OnConfirmCounty onConfirmCounty;
    /**
     * When false, picking a city ends the choice with a null county. The adapter receives the same
     * flag.
     */
    private boolean showCounty;
    private View mView;

    public void setOnComfirmCounty(OnConfirmCounty onConfirmCounty) {
        this.onConfirmCounty = onConfirmCounty;
    }

    protected AreaSelectDialog(Context context) {
        super(context);
    }

    public AreaSelectDialog(Context context, List<ProvinceInfo> list, boolean showCounty) {
        super(context, R.style.dialog_tip);
        this.context = context;
        this.mList = list;
        this.showCounty = showCounty;
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // requestWindowFeature has to come before setContentView. Any exception in these steps is
        // only printed, and the steps after it do not run.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_area_select, null);
            setContentView(mView);
            setUpView(mView);
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        // The adapter starts with name, code and parent-code copies of each top-level entry.
        // setProvinceList then hands it the full ProvinceInfo list as well.
        mProvinceAdapter = new ProvinceAdapter(context, R.layout.item_select_area, getProvinceShortList(mList), showCounty);
        mProvinceAdapter.setProvinceList(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRlv.setLayoutManager(linearLayoutManager);
        mRlv.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnAreaTypeListener(new ProvinceAdapter.OnAreaTypeListener() {
            @Override
            public void onAreaTypeClick(ProvinceShort provinceShort, int type) {
                // type: 0 = province, 1 = city, 2 = county
                switch (type) {
                    case 0:
                        mSProvnce = provinceShort;
                        mTvProvicne.setText(mSProvnce.getName());
                        // setPaintFlags(0) drops the underline and the anti-alias flag set in
                        // setUpView, so a level that has been chosen shows as plain text.
                        mTvProvicne.setPaintFlags(0);
                        // Revealing the city row gives the user a view to touch later to return to
                        // city level.
                        mLlCity.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        mSCity = provinceShort;
                        mTvCity.setText(mSCity.getName());
                        mTvCity.setPaintFlags(0);
                        // The county row is made visible even when showCounty is false; in that
                        // case the dialog reports and dismisses straight away.
                        mLlCounty.setVisibility(View.VISIBLE);
                        if (!showCounty) {
                            // Without counties, the result carries the province and city and a
                            // null county.
                            if (onConfirmCounty != null)
                                onConfirmCounty.onConfirmArea(mSProvnce, mSCity, null);

                            // dismiss also runs clearProvince, which resets the texts, the rows
                            // and the adapter level.
                            dismiss();
                        }
                        break;
                    case 2:
                        mSCounty = provinceShort;
                        mTvCounty.setText(mSCounty.getName());
                        mTvCounty.setPaintFlags(0);
                        // mSProvnce and mSCity hold the earlier picks. clearProvince resets only
                        // the views, not these fields.
                        if (onConfirmCounty != null)
                            onConfirmCounty.onConfirmArea(mSProvnce, mSCity, mSCounty);
                        dismiss();
                        break;


                }
            }
        });
    }

    private void setListener() {
        mIvClose.setOnClickListener(this);
        // Each touch listener returns false so the view still receives the event. onTouch fires
        // for every motion event, and the level check stops a press from reloading the list more
        // than once.
        mTvProvicne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The adapter's current value is the level on show: 0 province, 1 city, 2 county,
                // the same codes as the type values handled in setData.
                if (mProvinceAdapter.getCurrentVaue() != 0) {
                    mProvinceAdapter.setCurrentVaue(0);
                    mProvinceAdapter.updateList(mProvinceAdapter.getProvinces());
                }
                return false;
            }
        });
        mTvCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mProvinceAdapter.getCurrentVaue() != 1) {
                    mProvinceAdapter.setCurrentVaue(1);
                    mProvinceAdapter.updateList(mProvinceAdapter.getCitys());
                }
                return false;
            }
        });
        mTvCounty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mProvinceAdapter.getCurrentVaue() != 2) {
                    mProvinceAdapter.setCurrentVaue(2);
                    mProvinceAdapter.updateList(mProvinceAdapter.getCountys());
                }
                return false;
            }
        });
    }

    private void setUpView(View mView) {
        mTvTitle = (TextView) mView.findViewById(R.id.tv_area_title);
        mTvProvicne = (TextView) mView.findViewById(R.id.et_area_province);
        mTvCity = (TextView) mView.findViewById(R.id.et_area_city);
        mLlCity = (LinearLayout) mView.findViewById(R.id.ll_city);
        mTvCounty = (TextView) mView.findViewById(R.id.et_area_county);
        mLlCounty = (LinearLayout) mView.findViewById(R.id.ll_county);
        mIvClose = (ImageView) mView.findViewById(R.id.iv_area_close);
        mRlv = (RecyclerView) mView.findViewById(R.id.rlv_province);
        // setFlags replaces every paint flag with UNDERLINE_TEXT_FLAG, so anti-alias has to be set
        // again on the next line. The underline marks a level that has not been picked yet.
        mTvProvicne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvProvicne.getPaint().setAntiAlias(true);
        mTvCity.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCity.getPaint().setAntiAlias(true);
        mTvCounty.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCounty.getPaint().setAntiAlias(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_area_close:
                dismiss();
                break;
        }
    }

    /**
     * A null or empty title leaves the text from the layout unchanged.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            mTvTitle.setText(title);
    }

    /**
     * Builds one ProvinceShort per entry, keeping the input order; an empty input gives an empty
     * list.
     */
    private List<ProvinceShort> getProvinceShortList(List<ProvinceInfo> provinceList) {
        List<ProvinceShort> list = new ArrayList<>();
        for (ProvinceInfo provinceInfo : provinceList) {
            ProvinceShort provinceShort = new ProvinceShort(provinceInfo.getName(), provinceInfo.getCode(), provinceInfo.getParentCode());
            list.add(provinceShort);
        }
        return list;
    }

    @Override
    public void dismiss() {
        // clearProvince runs before super.dismiss, so the next opening starts at province level.
        clearProvince();
        super.dismiss();
    }

    private void clearProvince() {
        mTvProvicne.setText("");
        // The adapter goes back to level 0 here, and setProviceType is called last, after the rows
        // are hidden and the texts cleared.
        mProvinceAdapter.setCurrentVaue(0);
        mLlCity.setVisibility(View.GONE);
        mLlCounty.setVisibility(View.GONE);
        mTvCity.setText("");
        mTvCounty.setText("");
        mProvinceAdapter.setProviceType();
    }

    /**
     * Receives the chosen levels; mCounty is null when showCounty is false.
     */
    public interface OnConfirmCounty {
        void onConfirmArea(ProvinceShort mProvince, ProvinceShort mCity, ProvinceShort mCounty);
    }

}
