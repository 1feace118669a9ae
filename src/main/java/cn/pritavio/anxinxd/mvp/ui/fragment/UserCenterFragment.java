/*
 * Shows the signed-in user's profile and routes taps to other screens through ARouter paths. The
 * bank card and real-name actions are gated first on whether a salesman is bound and then on auth
 * state, both answered by the presenter. When no salesman is bound, a tap sets a flag on the
 * presenter and asks it to query salesman info again; the presenter can call back toBind or goAuth
 * to show the lazily built prompt dialogs. Two presenter subjects, observed on the main thread,
 * update the salesman cell and switch between the name row and the auth button. Event bus tags
 * login, userAuth and querySales trigger re-queries.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.di.component.DaggerUserCenterComponent;
import cn.pritavio.anxinxd.di.module.UserCenterModule;
import cn.pritavio.anxinxd.mvp.contract.UserCenterContract;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;
import cn.pritavio.anxinxd.mvp.presenter.UserCenterPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;

public class UserCenterFragment extends AppFragment<UserCenterPresenter> implements UserCenterContract.View {

    Unbinder unbinder;
    @BindView(R.id.realNameTv)
    TextView realNameTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.authButton)
    Button authButton;
    @BindView(R.id.authedButton)
    Button authedButton;

    @BindView(R.id.bankCardCell)
    AppListCellView bankCardCell;
    @BindView(R.id.messageCell)
    AppListCellView messageCell;
    @BindView(R.id.salesmanCell)
    AppListCellView salesmanCell;
    @BindView(R.id.changePasswordCell)
    AppListCellView changePasswordCell;
    @BindView(R.id.exitCell)
    AppListCellView exitCell;

    /**
     * Created on first use in goBindSale and reused for later prompts.
     */
    private TextTipDialog bindDialog;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserCenterComponent.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_center, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxView.clicks(bankCardCell)
                .subscribe(ev -> {
                    // Binding is checked before auth, so a user with no salesman is never sent to
                    // the auth prompt from this cell.
                    if (mPresenter.isBindSalesMan()) {
                        if (mPresenter.isAuth()) {//银行卡
                            ARouter.getInstance().build("/app/mineBank").navigation();
                        } else {
                            goAuth();
                        }
                    } else {
                        // Marks that this query came from the dialog path; the salesman cell uses
                        // setToBindNow instead before the same query.
                        mPresenter.setToDialogBind(true);
                        mPresenter.querySalesmanInfo();
                    }
                });

        RxView.clicks(messageCell)
                .subscribe(ev -> {//消息中心
                    ARouter.getInstance().build("/app/messageCenter").navigation();
                });

        RxView.clicks(salesmanCell)
                .subscribe(ev -> {//选择
                    if (mPresenter.isBindSalesMan()) {
                        ARouter.getInstance().build("/app/mySalesman").navigation();
                    } else {
                        mPresenter.setToBindNow(true);
                        mPresenter.querySalesmanInfo();
                    }
                });

        RxView.clicks(authButton)
                .subscribe(ev -> {//实名
                    if (mPresenter.isBindSalesMan()) {
                        ARouter.getInstance().build("/app/userAuth").navigation();
                    } else {
                        mPresenter.setToDialogBind(true);
                        mPresenter.querySalesmanInfo();
                    }
                });

        RxView.clicks(changePasswordCell)
                .subscribe(ev -> {//修改密码
                    ARouter.getInstance().build("/app/changePassword").navigation();
                });

        RxView.clicks(exitCell)
                .subscribe(ev -> {
                    // A fresh confirmation dialog is built on each tap, and logout runs only after
                    // it is confirmed.
                    TextTipDialog dialog = new TextTipDialog(getActivity(), true);
                    dialog.setTitle("退出登录");
                    dialog.setContent("确定要退出当前账号？");
                    dialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.logout();
                        }
                    });
                    dialog.show();
                });

        // Subscribed before init so the first emission is received; observeOn moves the update
        // onto the main thread, and errors go to the empty handler.
        mPresenter.getSalesmanSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((salesManBean) -> {
                    // An empty employee name shows the prompt to choose; otherwise the cell shows
                    // the current salesman.
                    if (TextUtils.isEmpty(salesManBean.getEmpName())) {
                        salesmanCell.setValue("请选择");
                    } else {
                        salesmanCell.setValue("当前业务员:" + salesManBean.getEmpName());
                    }
                }, throwable -> {

                });

        mPresenter.getUserAuthSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((identifyInfo) -> {//查询是否认证了
                    // With no real name, the name row is hidden and the auth button shown, and the
                    // reverse once a name exists.
                    if (TextUtils.isEmpty(identifyInfo.getRealName())) {
                        llName.setVisibility(View.GONE);
                        authButton.setVisibility(View.VISIBLE);
                    } else {
                        llName.setVisibility(View.VISIBLE);
                        authButton.setVisibility(View.GONE);
                        realNameTv.setText(identifyInfo.getRealName());
                    }
                }, throwable -> {

                });
        // These defaults stay visible until the subjects emit, and init only runs for a logged-in
        // user.
        salesmanCell.setValue("请绑定");
        authButton.setVisibility(View.VISIBLE);
        if (AppPreferences.shareInstance().isLogin()) {
            mPresenter.init();
        }
        updateMobile();
    }

    /**
     * Shows the bind prompt; confirming it navigates to the salesman association screen.
     */
    private void goBindSale() {
        if (bindDialog == null) {
            bindDialog = new TextTipDialog(getContext(), true);
            bindDialog.setTitle("提示");
            bindDialog.setContent("还未绑定业务员哦，去绑定？");
            bindDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/app/associateSales").navigation();
                }
            });
        }
        bindDialog.show();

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

    @Subscriber(tag = "login")
    public void loginSuccess(LoginData event) {
        mPresenter.querySalesmanInfo();
        mPresenter.getUserAuthState();
        updateMobile();
    }

    @Subscriber(tag = "userAuth")
    public void loginSuccess(String event) {
        mPresenter.getUserAuthState();
    }

    private void updateMobile() {
        if (AppPreferences.shareInstance().isLogin()) {
            String mobile = AppPreferences.shareInstance().getUserMobile().get();
            // Masks only a string of exactly 11 characters: "abcdefghijk" becomes "abc****hijk",
            // keeping indices 0 to 2 and 7 to 10. Any other length leaves the text unchanged.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                String display = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                mobileTv.setText(display);
            }
        }
    }


    /**
     * Built once on the first goAuth call and reused afterwards.
     */
    private TextTipDialog goAuthDialog;

    @Override
    public void goAuth() {
        if (goAuthDialog == null) {
            goAuthDialog = new TextTipDialog(getContext(), true);
            goAuthDialog.setTitle("提示");
            goAuthDialog.setContent("请先实名认证哦，去实名？");
            goAuthDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/app/userAuth").navigation();
                }
            });
        }
        goAuthDialog.show();
    }

    @Override
    public void toBind() {
        // Contract callback that shows the bind-salesman prompt.
        goBindSale();
    }

    @Subscriber(tag = "querySales")
    public void querySales(String msg) {
        mPresenter.querySalesmanInfo();
    }
}
