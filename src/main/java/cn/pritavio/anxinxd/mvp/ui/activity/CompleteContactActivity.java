/*
 * Lets the user complete the contact list of an order and save it. initData loads the intent
 * extras into the presenter, sets up the list, ties the commit button's enabled state to the
 * presenter's stream, and sends each commit click to saveOrderContactList. When the presenter
 * reports a tapped contact through onShowContact, the whole list and the index go to the
 * "/app/contactDetail" screen. The chosen contact that comes back is written into that entry, the
 * adapter is refreshed and the button rechecked. onSaveListSuccess returns RESULT_OK to the caller
 * and closes the screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerContactThirdComponent;
import cn.pritavio.anxinxd.di.module.ContactThirdModule;
import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;
import cn.pritavio.anxinxd.mvp.presenter.CompleteContactPresenter;
import cn.pritavio.anxinxd.mvp.ui.adapter.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/app/contactThird")
public class CompleteContactActivity extends AppActivity<CompleteContactPresenter> implements CompleteContactContract.View{

    @BindView(R.id.rlv_contact_third)
    RecyclerView mRlvContactThird;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Only results returned under this code with RESULT_OK change the list.
     */
    private final int REQUEST_SELECT = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactThirdComponent.builder()
                .appComponent(appComponent)
                .contactThirdModule(new ContactThirdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_third;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras give a null order code, false for "isFinish" and a null contactRes.
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        mPresenter.setFinish(getIntent().getBooleanExtra("isFinish",false));
        mPresenter.setContactRes((ContactResBean) getIntent().getParcelableExtra("contactRes"));

        // The list's layout manager and divider are set here, ahead of the adapter, which
        // initData() takes from the presenter.
        initView();
        initData();
    }

    /**
     * init(this) runs before the adapter is read from the presenter, after the button-state stream
     * is subscribed.
     */
    private void initData(){
        // Each boolean the presenter emits sets whether commit can be pressed.
        mPresenter.getCheckBtnEnable().subscribe(b->mBtnCommit.setEnabled(b));
        mPresenter.init(this);
        mRlvContactThird.setAdapter(mPresenter.getAdapter());

        // Every click starts a save, and success comes back through onSaveListSuccess.
        RxView.clicks(mBtnCommit).subscribe(e->mPresenter.saveOrderContactList());
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRlvContactThird.setLayoutManager(linearLayoutManager);
        // Items get a divider drawn with shape_divide_line.
        mRlvContactThird.addItemDecoration(new DividerItemDecoration(this, 1,R.drawable.shape_divide_line));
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mRlvContactThird and mBtnCommit through CompleteContactActivity_ViewBinding, using
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onShowContact(OrderContact threeContactInfo, int position) {
        Bundle bundle = new Bundle();
        // The detail screen gets the full list and the tapped index, and it reports the index back
        // with its result.
        bundle.putParcelableArrayList("contactList",mPresenter.getContactInfoList());
        bundle.putInt("position",position);
        ARouter.getInstance().build("/app/contactDetail")
                .with(bundle).navigation(this,REQUEST_SELECT);
    }

    @Override
    public void onSaveListSuccess() {
        // RESULT_OK tells the launching screen that the list was saved.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT){
            Bundle bundle = data.getExtras();
            // The result holds a ContactDetail under "contactBean" and the index under "position".
            // With position 1, the second entry takes the chosen name, the phone as its mobile,
            // and the relation code and name.
            ContactDetail selContact = bundle.getParcelable("contactBean");
            int position = bundle.getInt("position");
            OrderContact contactInfo = mPresenter.getContactInfoList().get(position);
            contactInfo.setName(selContact.getName());
            contactInfo.setMobile(selContact.getPhone());
            contactInfo.setRelationCode(selContact.getRelationCode());
            contactInfo.setRelationName(selContact.getRelationName());
            // The updated entry is put back, the adapter gets the list again, and the button state
            // is recomputed for the edited list.
            mPresenter.getContactInfoList().set(position,contactInfo);
            mPresenter.getAdapter().updateList(mPresenter.getContactInfoList());

            mPresenter.checkBtnEnable();
        }
    }
}
