/*
 * Drives a province, city and optional county picker in a single list by swapping the adapter's
 * data as the user drills down. mCurrentVaue names the level being shown, and convert installs a
 * click handler for that level. A province tap builds the city rows from the matching
 * ProvinceInfo, a city tap builds the county rows when showCounty is set, and a county tap only
 * reports. Each tap tells OnAreaTypeListener which area was picked and at which level, then the
 * rows are rebound. The rows shown at each level are kept so callers can read them and
 * setProviceType can return to provinces.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.CityInfo;
import cn.pritavio.anxinxd.mvp.model.entity.CountyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceShort;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RCommonAdapter<ProvinceShort> {

    /**
     * Full province tree; it must be set with setProvinceList in the same order as the
     * ProvinceShort rows, because a tapped row's position indexes it.
     */
    private List<ProvinceInfo> provinceList;
    /**
     * Cities of the current province, filled by getCitysForm; city taps index it by position.
     */
    private List<CityInfo> cityList;
    private List<CountyInfo> countyList;

    /**
     * Level codes; the same values reach the listener as its type argument.
     */
    private final int PROVINCE_VALUE = 0;
    private final int CITY_VALUE = 1;
    private final int COUNTY_VALUE = 2;
    private int mCurrentVaue;
    private int mProPosition = Integer.MAX_VALUE;
    private int mCityPosition = Integer.MAX_VALUE;
    private int mCountyPosition = Integer.MAX_VALUE;

    /**
     * Rows last shown at each level, exposed through the getters.
     */
    private List<ProvinceShort> mProvinces;
    private List<ProvinceShort> mCitys;
    private List<ProvinceShort> mCountys;

    public List<ProvinceShort> getCitys() {
        return mCitys;
    }

    public List<ProvinceShort> getProvinces() {
        return mProvinces;
    }

    public List<ProvinceShort> getCountys() {
        return mCountys;
    }


    private ProvinceShort mCurrentProShort;
    private ProvinceShort mCurrentCityShort;
    private ProvinceShort mCurrentCountyShort;

    private ProvinceInfo mCurrentProvince;
    private CityInfo mCurrentCity;
    /**
     * When false, a city tap ends the drill-down and the list stays on cities.
     */
    private boolean showCounty;

    public ProvinceAdapter(Context mContext, int mLayoutId, List<ProvinceShort> provinceList, boolean showCounty) {
        super(mContext, mLayoutId, provinceList);
        this.showCounty = showCounty;

    }

    public void setProvinceList(List<ProvinceInfo> provinceList) {
        this.provinceList = provinceList;
    }

    OnAreaTypeListener onAreaTypeListener;

    public void setOnAreaTypeListener(OnAreaTypeListener onAreaTypeListener) {
        this.onAreaTypeListener = onAreaTypeListener;
    }

    public int getCurrentVaue() {
        return mCurrentVaue;
    }

    public void setCurrentVaue(int mCurrentVaue) {
        this.mCurrentVaue = mCurrentVaue;
    }

    @Override
    public void convert(RCommonViewHolder holder, final ProvinceShort provinceShort, final int position) {
        TextView textView = holder.getView(R.id.tv_dialog_city);
        textView.setText(provinceShort.getName());

        switch (mCurrentVaue) {

            case PROVINCE_VALUE:
                // Recorded while provinces are shown so setProviceType can restore them later.
                mProvinces = mDatas;

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The level and data change before the listener runs, so getCitys()
                        // already returns the new city rows inside the callback.
                        mCurrentVaue = CITY_VALUE;
                        mCurrentProvince = provinceList.get(position);
                        mCurrentProShort = new ProvinceShort(mCurrentProvince.getName(), mCurrentProvince.getCode(), mCurrentProvince.getParentCode());
                        mDatas = getCitysForm();
                        mCitys = mDatas;
                        if (onAreaTypeListener != null) {

                            // This level passes the tapped row itself, while the city level passes
                            // a ProvinceShort rebuilt from its CityInfo.
                            onAreaTypeListener.onAreaTypeClick(provinceShort, PROVINCE_VALUE);
                        }

                        notifyDataSetChanged();
                    }
                });
                break;
            case CITY_VALUE:
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position must be within cityList, which getCitysForm filled when the
                        // province was chosen.
                        mCurrentCity = cityList.get(position);
                        mCurrentCityShort = new ProvinceShort(mCurrentCity.getName(), mCurrentCity.getCode(), mCurrentCity.getParentCode());

                        if (showCounty) {
                            mCurrentVaue = COUNTY_VALUE;
                            // Without showCounty this is skipped, so the level stays on cities and
                            // tapping another city just reports that city.
                            mDatas = getCountysForm();
                            mCountys = mDatas;

                        }
                        if (onAreaTypeListener != null) {
                            onAreaTypeListener.onAreaTypeClick(mCurrentCityShort, CITY_VALUE);
                        }
                        notifyDataSetChanged();

                    }
                });
                break;

            case COUNTY_VALUE:
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Read straight from the county rows, with no lookup in the full tree.
                        mCurrentCountyShort = mCountys.get(position);

                        if (onAreaTypeListener != null) {
                            onAreaTypeListener.onAreaTypeClick(mCurrentCountyShort, COUNTY_VALUE);

                        }
                        // County is the last level, so the data is unchanged and the rows are only
                        // redrawn.
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }


    private List<ProvinceShort> getCountysForm() {
        List<ProvinceShort> list = new ArrayList<>();

        // Converts the current city's counties to rows in their original order, keeping name, code
        // and parent code, and also stores them in countyList.
        countyList = mCurrentCity.getAreaCodeVOList();

        for (CountyInfo countyInfo : countyList) {
            ProvinceShort provinceShort = new ProvinceShort(countyInfo.getName(), countyInfo.getCode(), countyInfo.getParentCode());
            list.add(provinceShort);
        }

        return list;
    }

    private List<ProvinceShort> getCitysForm() {
        List<ProvinceShort> list = new ArrayList<>();

        // Converts the current province's cities to rows in their original order; cityList keeps
        // the full CityInfo objects so that city taps can reach their counties.
        cityList = mCurrentProvince.getAreaCodeVOList();

        for (CityInfo cityInfo : cityList) {
            ProvinceShort provinceShort = new ProvinceShort(cityInfo.getName(), cityInfo.getCode(), cityInfo.getParentCode());
            list.add(provinceShort);
        }

        return list;
    }

    public interface OnAreaTypeListener {
        void onAreaTypeClick(ProvinceShort area, int type);
    }

    public void setProviceType() {
        // Resets the data and rebinds the rows; mCurrentVaue must also be set back with
        // setCurrentVaue first.
        mDatas = mProvinces;
        notifyDataSetChanged();
    }
}
