/*
 * Main screen: a tab bar over a pager of home fragments that cannot be swiped. initData requests
 * location, contacts and camera permissions and records the login state in the presenter. It then
 * builds the tabs. If the user is logged in, it sets the push alias and asks the presenter for
 * recent order info, and the outcome comes back through onOrderSuccess or onNoOrder to switch the
 * home fragment. Bus messages for login, logout and order creation refresh that state. Tab 1 sends
 * logged-out users to the login route, and onResume returns them to tab 0.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.CreateOrderTag;
import cn.pritavio.anxinxd.di.component.DaggerMainComponent;
import cn.pritavio.anxinxd.di.module.MainModule;
import cn.pritavio.anxinxd.mvp.contract.MainContract;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.presenter.MainPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.HomeTabFragmentAdapter;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;
import cn.pritavio.anxinxd.mvp.ui.widget.NoScrollViewPager;
import cn.pritavio.anxinxd.versionmanager.VersionManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/main")
public class MainActivity extends AppActivity<MainPresenter> implements MainContract.View, RecentApplyFragment.OnCancelListener {
    private HomeTabFragmentAdapter adapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    private void versionCheck() {

        // Chained calls on the shared VersionManager instance. onDestroy calls
        // VersionManager.recyclerAll to release what this chain sets up.
        VersionManager.getInstance(this).deleteApk().bindDownLoadService().checkVersion(3000L);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPermission();
        // Stored before the isLogin check below, which reads the value back from the presenter.
        mPresenter.setLogin(AppPreferences.shareInstance().isLogin());
        // Creates adapter. It must exist before any updateHomeFragment call, both below and in the
        // later callbacks.
        initTabLayoutAndViewPager();
        if (mPresenter.isLogin()) {
            String customercode = AppPreferences.shareInstance().getCustomerCodeString();
            // The push alias is set only when a customer code is stored.
            if (!TextUtils.isEmpty(customercode)) {
                JPushInterface.setAlias(this, 1, customercode);
            }
            mPresenter.queryRecentInfo();
        } else {
            adapter.updateHomeFragment(false);
        }

        versionCheck();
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
        finish();
    }

    private long mPreTime = 0;

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // mPreTime starts at 0, so the first press always shows the hint. Example: a press at
        // 10000 ms shows the hint, 11500 ms (1500 ≤ 2000) exits the app, and 12500 ms instead
        // would show the hint again.
        if (nowTime - mPreTime > 2000L) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.double_click_to_exit));
            mPreTime = nowTime;
        } else {
            ArmsUtils.exitApp();
        }
    }

    private void initTabLayoutAndViewPager() {
        adapter = new HomeTabFragmentAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // Each tab gets a custom view from the adapter. Its parent view is tagged with the tab's
        // index and given mTabOnclickListener, which reads that index back.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(adapter.getTabView(i, tabLayout.getTabTextColors()));
            // The parent is reached only when a custom view was set, so getTabView returning null
            // leaves that tab without the listener.
            if (tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnclickListener);
            }
            tabLayout.addTab(tab, i);
        }
        viewPager.setCurrentItem(0);
    }

    private View.OnClickListener mTabOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The Integer tag set in initTabLayoutAndViewPager unboxes to the tab position.
            int pos = (int) v.getTag();
            // Tab 1 requires login
            if (pos == 1 && !AppPreferences.shareInstance().isLogin()) {
                // A logged-out tap on tab 1 opens login and leaves the current tab unchanged.
                ARouter.getInstance().build("/app/login").navigation();
            }else {
                TabLayout.Tab tab = tabLayout.getTabAt(pos);
                if (tab != null) {
                    tab.select();
                }
                viewPager.setCurrentItem(pos);
            }
        }
    };
    /*****
     * 退出登录
     *****/
    @Subscriber(tag = "logout")
    public void onLogout(String msg) {
        // After logout the home fragment switches to its no-order state.
        adapter.updateHomeFragment(false);
    }
    /*****
     * 登录
     *****/
    @Subscriber(tag = "login")
    public void onLogin(LoginData loginData) {
        // Selected tab 0 stays 0. Any other value, including -1 when no tab is selected, maps to 1
        // and switches to tab 1 without animation. Recent info is queried in both cases.
        int position = (tabLayout.getSelectedTabPosition() == 0) ? 0 : 1;
        if (position == 1) {
            viewPager.setCurrentItem(position, false);
            tabLayout.getTabAt(position).select();
        }
        mPresenter.queryRecentInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enforces the rule from the tab listener: after logging out elsewhere, the user lands
        // back on tab 0.
        if (!AppPreferences.shareInstance().isLogin()){
            viewPager.setCurrentItem(0,false);
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onOrderSuccess() {
        adapter.updateHomeFragment(true);
    }

    @Override
    public void onNoOrder() {
        adapter.updateHomeFragment(false);
    }

    @Override
    public void onCancelOrder(){
        // A cancel from RecentApplyFragment is handled like having no order.
        onNoOrder();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    /*订单刷新*/
    @Subscriber(tag = "CreateOrder")
    public void onUpdate(CreateOrderTag tag) {
        // Re-queries so the home fragment reflects a newly created order.
        mPresenter.queryRecentInfo();
    }

    @Override
    protected void onDestroy() {
        // Releases VersionManager resources before the activity is torn down by super.onDestroy.
        VersionManager.recyclerAll();
        super.onDestroy();
    }


    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per permission. Results are only logged, and a denial
        // changes nothing here.
        rxPermission.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.d(TAG, permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }
}
