/*
 * Home page for when no application is in progress. The borrow button calls the presenter's
 * loanNow, and the service link opens a confirm dialog whose confirm action dials the hotline. The
 * dialog is built on the first tap and reused after that. Presenter callbacks for load and
 * approval results land on the empty methods at the end, so they change nothing on screen here.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.utils.third.PhoneUtils;
import cn.pritavio.anxinxd.di.component.DaggerMainHomeComponent;
import cn.pritavio.anxinxd.di.module.MainHomeModule;
import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.presenter.MainHomePresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 首页(没有申请中的订单时):立即借款、联系客服
 */
public class MainHomeFragment extends AppFragment<MainHomePresenter> implements MainHomeContract.View {

    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.money_max_tv)
    TextView moneyMaxTv;
    @BindView(R.id.contact_service_tv)
    TextView contactServiceTv;
    @BindView(R.id.borrow_bt)
    Button borrowBt;

    /**
     * Created lazily on the first service tap, with the context current at that time, then kept
     * for the life of the fragment.
     */
    private TextTipDialog dialDialog;

    public static MainHomeFragment newInstance() {
        return new MainHomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainHomeComponent
                .builder()
                .appComponent(appComponent)
                .mainHomeModule(new MainHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each tap goes to the presenter; what follows is decided there.
        RxView.clicks(borrowBt)
                .subscribe(event -> mPresenter.loanNow());

        RxView.clicks(contactServiceTv)
                .subscribe(event -> {
                    // Building the dialog only once means its title, content and listener are not
                    // set again on later taps.
                    if (dialDialog == null) {
                        dialDialog = new TextTipDialog(getContext(), true);
                        dialDialog.setTitle("拨打电话");
                        dialDialog.setContent("确定拨打客服热线：4001234567？");
                        // The number is dialled only from the confirm action, never from the tap
                        // itself.
                        dialDialog.setOnConfirmListener(() -> PhoneUtils.dial("4001234567"));
                    }
                    dialDialog.show();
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
        Preconditions.checkNotNull(message);
        // A null message throws before it reaches the snackbar.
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

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onNotBound() {

    }

    @Override
    public void onIsApprovedSuccess() {

    }

    @Override
    public void onIsApprovedFailed() {

    }
}
