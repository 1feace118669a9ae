/*
 * Lets the user pick a signing place and report its id to a host listener. initData optionally
 * prefills a place from the arguments, asks the presenter to load the place list, and wires two
 * clicks. The place row opens a dialog built lazily on first use, and a choice in it updates the
 * label and the presenter. Next passes the presenter's current place id to OnNextListener, and
 * Next's enabled state follows the presenter's check stream. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.di.component.DaggerSignPlaceComponent;
import cn.pritavio.anxinxd.di.module.SignPlaceModule;
import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;
import cn.pritavio.anxinxd.mvp.presenter.SignPlacePresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.SignPlaceDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SignPlaceFragment extends BaseFragment<SignPlacePresenter> implements SignPlaceContract.View {

    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.ll_select_place)
    LinearLayout mLlSelectPlace;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;

    /**
     * Built on the first tap of the place row and then reused; it receives whatever
     * mPresenter.getList() returns at that moment.
     */
    private SignPlaceDialog signPlaceDialog;

    /**
     * Set by the host; while it is null, taps on Next do nothing.
     */
    private OnNextListener onNextListener;

    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public OnNextListener getOnNextListener() {
        return onNextListener;
    }

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    public static SignPlaceFragment newInstance() {
        SignPlaceFragment fragment = new SignPlaceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSignPlaceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .signPlaceModule(new SignPlaceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_place, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // mutate() gives this view its own drawable state, so the alpha of 32 (out of 255, mostly
        // transparent) does not change other views that use the same background resource.
        llPlace.getBackground().mutate().setAlpha(32);

        // Arguments must be present; a missing "isEdit" key reads as false and skips the prefill.
        boolean isEdit = getArguments().getBoolean("isEdit");
        if (isEdit) {
            // In edit mode "placeDetail" must hold a SignPlace. The label reads address(name), for
            // example address "A" and name "B" give "A(B)", and Next is enabled at once without
            // waiting for the presenter's check stream.
            SignPlace signPlace = getArguments().getParcelable("placeDetail");
            mTvPlace.setText(signPlace.getOrgAddress() + "(" + signPlace.getOrgName() + ")");
            mPresenter.setSignPlace(signPlace);
            mTvNext.setEnabled(true);
        }


        mPresenter.getPointList();

        RxView.clicks(mTvNext)
                .subscribe(aVoid -> {
                    if (onNextListener != null) {
                        // The id is read from the presenter at tap time, so it reflects the latest
                        // dialog choice or the edit-mode prefill.
                        onNextListener.OnNextListener(mPresenter.getSignPlace().getId());
                    }
                });

        RxView.clicks(mLlSelectPlace).subscribe(aVoid -> {
            if (signPlaceDialog == null) {
                // The dialog's title is a fixed Chinese label.
                signPlaceDialog = new SignPlaceDialog(getContext(), "面签地点", mPresenter.getList());
                signPlaceDialog.setOnChoiceClickListener(new SignPlaceDialog.OnChoiceClickListener() {
                    @Override
                    public void onChoiceClick(SignPlace signPlace) {
                        mTvPlace.setText(signPlace.getOrgAddress() + "(" + signPlace.getOrgName() + ")");
                        mPresenter.setSignPlace(signPlace);
                    }
                });
            }
            signPlaceDialog.show();
        });

        // No observeOn is applied, so the button is updated on whatever thread the presenter's
        // stream emits on.
        mPresenter.getCheckNextPst().subscribe(enable -> mTvNext.setEnabled(enable));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's view fields to the root returned by the base class and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    /**
     * Callback through which the host receives the chosen place's id when Next is tapped.
     */
    public interface OnNextListener {
        void OnNextListener(int id);
    }
}
