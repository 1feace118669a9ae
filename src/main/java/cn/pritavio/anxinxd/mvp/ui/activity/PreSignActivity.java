/*
 * Two-step booking screen that shows a sign-place fragment and then a sign-time fragment in one
 * container, switching them by hide and show. The presenter holds the order code, the edit flag,
 * any existing sign detail, and whether the place step is on screen. Choosing a point in the place
 * fragment builds the time fragment's arguments from that point id and the presenter state, then
 * shows it. The title's left button steps back from time to place, or closes the screen from the
 * place step.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.di.component.DaggerPreSignComponent;
import cn.pritavio.anxinxd.di.module.PreSignModule;
import cn.pritavio.anxinxd.mvp.contract.PreSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;
import cn.pritavio.anxinxd.mvp.presenter.PreSignPresenter;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignPlaceFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignTimeFragment;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 描    述:预约签约界面
 */
@Route(path = "/app/preSign")
public class PreSignActivity extends BaseActivity<PreSignPresenter> implements PreSignContract.View {


    @BindView(R.id.title)
    CustomTitle title;
    @BindView(R.id.fl_make_sign)
    FrameLayout mFlMakeSign;

    /**
     * The fragment on screen now. showFragment compares against it to decide between add, show and
     * doing nothing.
     */
    private Fragment mFragment;
    private FragmentTransaction transaction;

    private SignPlaceFragment signPlaceFragment;
    private SignTimeFragment signTimeFragment;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPreSignComponent
                .builder()
                .appComponent(appComponent)
                .preSignModule(new PreSignModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pre_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Fragments restored by the fragment manager are dropped; the flow starts again below.
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SignPlaceFragment || f instanceof SignTimeFragment) {
                    restored.remove(f);
                }
            }
            restored.commit();
        }
        signPlaceFragment = SignPlaceFragment.newInstance();
        signTimeFragment = SignTimeFragment.newInstance();

        // Stays null if the launching intent did not include an order code.
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        mPresenter.setEdit(isEdit);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        // Edit mode expects a signDetail extra. Its signing point is read straight away to preset
        // the place step.
        if (isEdit) {
            SignDetail signDetail = getIntent().getParcelableExtra("signDetail");
            mPresenter.setSignDetail(signDetail);
            bundle.putParcelable("placeDetail", signDetail.getReservationSigningPointBO());
        }
        signPlaceFragment.setArguments(bundle);
        showFragment(signPlaceFragment);

        // True while the place step is on screen. The left button relies on it.
        mPresenter.setShowPlace(true);

        signPlaceFragment.setOnNextListener(new SignPlaceFragment.OnNextListener() {
            @Override
            public void OnNextListener(int id) {
                Bundle bundle = new Bundle();
                if (mPresenter.isEdit()) {
                    // The saved detail is passed only when the same point is picked again, e.g.
                    // saved id 5 and chosen 5 passes it, while chosen 7 starts with no preset
                    // time.
                    if (id == mPresenter.getSignDetail().getReservationSigningPointBO().getId()) {
                        bundle.putParcelable("signDetail",mPresenter.getSignDetail());
                    }
                }
                bundle.putBoolean("isUpdate",mPresenter.isEdit());
                bundle.putInt("pointId", id);
                bundle.putString("orderCode", mPresenter.getOrderCode());
                // The time fragment reads its arguments once, so one already added for another
                // point is replaced by a new one.
                if (signTimeFragment.isAdded() && signTimeFragment.getArguments().getInt("pointId") != id) {
                    // Removed without hiding first. This branch runs from the place step, so
                    // mFragment is the place fragment, not this one.
                    getSupportFragmentManager().beginTransaction().remove(signTimeFragment).commitAllowingStateLoss();
                    signTimeFragment = SignTimeFragment.newInstance();
                }
                signTimeFragment.setArguments(bundle);
                showFragment(signTimeFragment);
                // Marks the time step as on screen, so the left button goes back to the place step
                // instead of closing.
                mPresenter.setShowPlace(false);
            }
        });

        title.setCusLeftClick(new CustomTitle.OnLeftClick() {
            @Override
            public void onLeftClick() {
                // Going back keeps the time fragment added but hidden, so a later next with the
                // same point shows it again.
                if (mPresenter.isShowPlace()) {
                    killMyself();
                } else {
                    showFragment(signPlaceFragment);
                    mPresenter.setShowPlace(true);
                }
            }
        });
    }


    /**
     * The first call adds the fragment and commits normally. Later calls with a different fragment
     * hide the current one and then add or show the target with a fade, using
     * commitAllowingStateLoss so a switch after state saving is dropped instead of throwing.
     * Calling it with the fragment already shown does nothing.
     */
    public void showFragment(Fragment fragment) {

        transaction = getSupportFragmentManager().beginTransaction();

        if (mFragment == null) {
            transaction.add(R.id.fl_make_sign, fragment);
            transaction.commit();
            mFragment = fragment;
        } else if (mFragment != fragment) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            if (!fragment.isAdded()) {    // 先判断是否被add过
                transaction.hide(mFragment).add(R.id.fl_make_sign, fragment);
            } else {
                transaction.hide(mFragment).show(fragment); // 隐藏当前的fragment，显示下一个
            }
            mFragment = fragment;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The loading hooks are left empty, so presenter loading calls show nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
