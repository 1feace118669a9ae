/*
 * Screen that shows a QR code bitmap built by the presenter and offers a hotline dial button
 * behind a confirmation dialog. initData passes the isLoan and changeSales intent flags to the
 * presenter before asking it to build the code. The bitmap comes back through onMakeUrlSuccess.
 * The title's left button, back press and the back key all go through killMyself, which posts a
 * querySales event before finishing.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.utils.third.PhoneUtils;
import cn.pritavio.anxinxd.di.component.DaggerAssociateSalesComponent;
import cn.pritavio.anxinxd.di.module.AssociateSalesModule;
import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.presenter.AssociateSalesPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

@Route(path = "/app/associateSales")
public class AssociateSalesActivity extends AppActivity<AssociateSalesPresenter> implements AssociateSalesContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_server_number)
    TextView tvServerNumber;
    @BindView(R.id.title)
    CustomTitle title;
    /**
     * Created on the first tap of the hotline number and reused for every later tap.
     */
    private TextTipDialog dialDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects mPresenter, which
        // initData dereferences.
        DaggerAssociateSalesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .associateSalesModule(new AssociateSalesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_associate_sales;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both flags default to false when the extra is absent, so a plain launch keeps the
        // layout's title and is not treated as a loan flow.
        boolean loan = getIntent().getBooleanExtra("isLoan", false);
        mPresenter.setLoan(loan);
        boolean change = getIntent().getBooleanExtra("changeSales", false);
        mPresenter.setChange(change);
        if(change){
            title.setTitle("更换业务员");
        }
        // The finished bitmap reaches this screen through onMakeUrlSuccess rather than as a return
        // value.
        mPresenter.makeCodeUrl();


        RxView.clicks(tvServerNumber)
                .subscribe(s -> {
                    // Any exception while building or showing the dialog is only printed, so a
                    // failed tap leaves the screen unchanged.
                    try {
                        if (dialDialog == null) {
                            dialDialog = new TextTipDialog(this, true);
                            dialDialog.setTitle("拨打电话");
                            dialDialog.setContent("确定拨打客服热线：4001234567？");
                            dialDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PhoneUtils.dial("4001234567");
                                }
                            });
                        }
                        dialDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });


        title.setCusLeftClick(new CustomTitle.OnLeftClick() {
            @Override
            public void onLeftClick() {
                killMyself();
            }
        });
    }


    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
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
        // Notifies subscribers registered for the querySales tag, with an empty payload, before
        // the screen closes.
        EventBus.getDefault().post("", "querySales");
        finish();
    }

    @Override
    public void onMakeUrlSuccess(Bitmap bitmap) {
        ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ensures the querySales event is also posted when back arrives through onBackPressed.
        killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so the framework's default key
        // handling, which would lead to onBackPressed, is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
