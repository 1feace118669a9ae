/*
 * Shows the contacts of one relation type as a swipe list and lets the user pick, add or edit one,
 * returning the pick to the caller. initData reads the contact list and a position from the intent
 * and derives the relation type from the entry at that position. It then hands the list, the type
 * and the list view to the presenter, which owns the data list and its adapter. Add and edit open
 * the contact-add route for a result, and onActivityResult inserts or replaces the entry in the
 * presenter's list and refreshes the adapter. Tapping a row ends the activity with that
 * ContactDetail and the original position.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerContactDetailComponent;
import cn.pritavio.anxinxd.di.module.ContactDetailModule;
import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;
import cn.pritavio.anxinxd.mvp.model.entity.RelContactBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.RelationType;
import cn.pritavio.anxinxd.mvp.presenter.ContactDetailPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 联系人详情
 *
 */
@Route(path = "/app/contactDetail")
public class ContactDetailActivity extends AppActivity<ContactDetailPresenter> implements ContactDetailContract.View {

    @BindView(R.id.slv_contact)
    SwipeMenuListView mSlvContact;
    @BindView(R.id.title_contact)
    CustomTitle mTitleContact;
    @BindView(R.id.ll_contact_empty)
    LinearLayout llContactEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Request codes are passed to navigation and matched again in onActivityResult; they must
     * differ so an add result is not handled as an edit.
     */
    private final int REQUEST_UPDATE = 2;
    private final int REQUEST_ADD = 1;

    /**
     * 当前修改数据的position
     */
    private int mCurrentP;

    /**
     * Chosen once in initData; it sets the title and is passed along when a contact is added.
     */
    private RelationType mRelationType;


    /**
     * 紧急联系人在列表中的位置
     */
    private int mPosition;

    private RelContactBean mRelContactBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactDetailComponent
                .builder()
                .appComponent(appComponent)
                .contactDetailModule(new ContactDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取数据
        Bundle args = getIntent().getExtras();
        // The lookups below need the extras and contactList to be present; if position is missing,
        // getInt returns 0 and the first entry is used.
        mPresenter.setExContactList(args.<OrderContact>getParcelableArrayList("contactList"));
        mPosition = args.getInt("position");
        // Only a relationTypeCode equal to "1" maps to RELATION_DIRECT, and any other code, such
        // as "2", maps to RELATION_OTHER1. A null code throws at equals.
        if (mPresenter.getExContactList().get(mPosition).getRelationTypeCode().equals("1")){
            mRelationType = RelationType.RELATION_DIRECT;
        }else {
            mRelationType = RelationType.RELATION_OTHER1;
        }
        mPresenter.setRelationType(
                mRelationType
        );
        mTitleContact.setTitle(mRelationType.getRelDes());
        // The title's right button starts adding a contact of the same relation type, and the new
        // entry comes back under REQUEST_ADD.
        mTitleContact.setOnRightClick(new CustomTitle.OnRightClick() {
            @Override
            public void onRightClick() {
                Bundle args = new Bundle();
                args.putSerializable("relationType", mRelationType);
                args.putBoolean("isAdd", true);
                ARouter.getInstance().build("/app/contactAdd").with(args).navigation(ContactDetailActivity.this, REQUEST_ADD);
            }
        });
        mPresenter.init();
        mPresenter.setSwipeMenuListView(mSlvContact);
        mPresenter.initSwipeView(this);

        mSlvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index is applied directly to the presenter's list, so it relies on the
                // adapter showing that list in the same order.
                ContactDetail contactBean = mPresenter.getList().get(position);
                Intent intent = new Intent();
                intent.putExtra("contactBean", contactBean);
                // Returns mPosition, the index the caller passed in, not the tapped row index, so
                // the caller knows which of its entries the chosen contact belongs to.
                intent.putExtra("position", mPosition);
                setResult(RESULT_OK, intent);
                killMyself();

            }
        });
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

    @Override
    public void showListError() {

    }



    /**
     * 编辑联系人
     *
     * @param mCurrentP
     */
    @Override
    public void toEdit(int mCurrentP) {
        // Remembered so that onActivityResult replaces this same row with the edited contact.
        this.mCurrentP = mCurrentP;
        Bundle args = new Bundle();
        args.putBoolean("isAdd", false);
        args.putParcelable("contactBean", mPresenter.getList().get(mCurrentP));
        ARouter.getInstance().build("/app/contactAdd").with(args).navigation(this, REQUEST_UPDATE);
    }

    @Override
    public void deleteSuccess(int position) {
        // The entry is removed from the presenter's list first; if the list is now empty, the
        // empty view is attached, and otherwise the adapter is refreshed.
        mPresenter.getList().remove(position);
        if (mPresenter.getList().size() == 0) {
            onNoContact();
        } else {
            mPresenter.getContactAdapter().updateList(mPresenter.getList());
        }
    }


    /**
     * 联系人列表数据
     */
    @Override
    public void onContactListSuccess() {
        mPresenter.getContactAdapter().updateList(mPresenter.getList());
    }


    @Override
    public void onNoContact() {
        // Attaches llContactEmpty as the list's empty view, which the ListView shows whenever its
        // adapter reports no items.
        mSlvContact.setEmptyView(llContactEmpty);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD:
                    mSlvContact.setVisibility(View.VISIBLE);
                    // Both cases read the result under the key contactDetail: adding appends it to
                    // the end, and updating overwrites the row at mCurrentP.
                    ContactDetail addContact = data.getParcelableExtra("contactDetail");
                    mPresenter.getList().add(addContact);
                    mPresenter.getContactAdapter().updateList(mPresenter.getList());
                    break;
                case REQUEST_UPDATE:
                    ContactDetail contactDetail = data.getParcelableExtra("contactDetail");
                    // mCurrentP comes from the latest toEdit call; for example, editing row 2
                    // stores 2, and the returned contact replaces index 2.
                    mPresenter.getList().set(mCurrentP, contactDetail);
                    mPresenter.getContactAdapter().updateList(mPresenter.getList());
                    break;

                default:
                    break;
            }

        }
    }
}
