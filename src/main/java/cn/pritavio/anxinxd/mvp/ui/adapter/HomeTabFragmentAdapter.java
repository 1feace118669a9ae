/*
 * Feeds a two-tab pager whose first tab swaps between two home fragments and whose second tab is a
 * fixed user center. updateHomeFragment puts the chosen fragment in slot 0 and notifies the pager.
 * getItemPosition then marks every page except UserCenterFragment as POSITION_NONE, so the pager
 * rebuilds slot 0. instantiateItem then replaces the fragment that the FragmentManager still holds
 * under that slot's tag. Tab titles come from a string array and icons from TAB_IMAGES, both
 * indexed by position.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.UserCenterFragment;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class HomeTabFragmentAdapter extends FragmentPagerAdapter {


    private Context mContext;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String[] mTabTitles;
    /**
     * Icon selectors by tab position; its length matches the two fragments added in the
     * constructor.
     */
    private int[] TAB_IMAGES = {R.drawable.tab_home_selector, R.drawable.tab_user_selector};
    private boolean hasOrder;
    FragmentManager fm;

    public HomeTabFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fm = fm;
        mContext = context;
        mTabTitles = ArmsUtils.getStringArray(mContext, R.array.tab_titles_main_home);
        // An empty fragment that holds slot 0 until updateHomeFragment picks a real one.
        mFragments.add(new Fragment());
        mFragments.add(UserCenterFragment.newInstance());

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            // The base class returns the fragment already registered under this slot's tag if one
            // exists, which may be the one that updateHomeFragment has since replaced in the list.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);

            String tag = fragment.getTag();

            // On a mismatch the old fragment is removed and the new one is added under the same
            // tag, so the next lookup by tag finds the new fragment.
            if (fragment != getItem(position)) {
                FragmentTransaction ft = fm.beginTransaction();
                /**删除原有的fragment**/
                ft.remove(fragment);
                /**获取最新的fragment**/
                fragment = getItem(position);
                /**添加最新的fragment**/
                ft.add(container.getId(), fragment, tag);
                ft.attach(fragment);
                // Allows the commit even after the host has saved its state, at the cost of this
                // change being lost if that state is restored.
                ft.commitAllowingStateLoss();
            }
            return fragment;
        } else {

            return super.instantiateItem(container, position);
        }
    }

    public void updateHomeFragment(Boolean hasOrder) {
        // The argument is unboxed here, so it must be non-null.
        this.hasOrder = hasOrder;
        if (this.hasOrder) {
            mFragments.set(0, RecentApplyFragment.newInstance());
        } else {
            mFragments.set(0, MainHomeFragment.newInstance());
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * 获取Tab显示的内容
     */
    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return mTabTitles[position];
    }


    @NonNull
    public View getTabView(final int position, ColorStateList colorStateList) {
        // Inflated without a parent; position must be below both the title array length and the
        // TAB_IMAGES length.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_title);
        ImageView img = (ImageView) v.findViewById(R.id.tab_icon);
        tv.setText(mTabTitles[position]);
        img.setImageResource(TAB_IMAGES[position]);
        tv.setTextColor(colorStateList);
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof UserCenterFragment) {
            return super.getItemPosition(object);
        }
        // Every page other than UserCenterFragment, including the placeholder, is treated as gone
        // after notifyDataSetChanged, which sends slot 0 back through instantiateItem.
        return POSITION_NONE;
    }
}
