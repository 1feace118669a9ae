/*
 * Holds three login-screen fragments, created once in the constructor, and serves them by page
 * index. The order of the add calls fixes each page's position.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pritavio.anxinxd.mvp.ui.fragment.AccountLoginFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterSetPasswordFragment;

import java.util.ArrayList;

/**
 * The three pages of the login screen, in tab order: login, register, set password.
 */
public class LoginFragmentAdapter extends FragmentPagerAdapter {

    /**
     * getItem always returns these same instances, so the pager never receives a newly built
     * fragment for a page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public LoginFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        mFragments.add(AccountLoginFragment.newInstance());
        mFragments.add(RegisterFragment.newInstance());
        mFragments.add(RegisterSetPasswordFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
