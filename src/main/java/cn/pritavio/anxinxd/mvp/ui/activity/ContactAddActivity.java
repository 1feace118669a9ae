/*
 * Lets the user add a new contact for a loan or edit an existing one, choosing the relation from a
 * dictionary dialog. Extras decide the mode, and in edit mode the fields are prefilled from the
 * passed contact. Each edit to the phone and name text flows into the injected presenter, which
 * validates them and enables the button through a stream. Save or update runs in the presenter,
 * and on success the contact is returned to the caller with RESULT_OK. Picking from the phone book
 * asks for the contacts permission first, then hands the picked data to the presenter.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.di.component.DaggerContactAddComponent;
import cn.pritavio.anxinxd.di.module.ContactAddModule;
import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.emu.RelationType;
import cn.pritavio.anxinxd.mvp.presenter.ContactAddPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.PickDictionaryDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.megvii.idcardlib.util.Util;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(
        path = "/app/contactAdd"
)
public class ContactAddActivity extends AppActivity<ContactAddPresenter> implements ContactAddContract.View {

    /**
     * Request code for the system contact picker; it is the only code onActivityResult handles.
     */
    private static final int PICK_CONTACT = 0x00;

    @BindView(R.id.btn_add)
    TextView mBtnAdd;
    @BindView(R.id.acv_relation)
    AppListCellView mAcvRelation;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.tv_shwn_contact_phone)
    EditText mTvShowPhone;
    @BindView(R.id.tv_select_name)
    EditText mTvShowtName;

    @BindView(R.id.title_add)
    CustomTitle mtTitleAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    /**
     * Created lazily on the first relation click and reused afterwards, so the dictionary list is
     * read from the presenter only once.
     */
    private PickDictionaryDialog pickDictionaryDialog;

    public ContactAddActivity() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactAddComponent.builder().appComponent(appComponent).contactAddModule(new ContactAddModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RxPermissions rxPermissions = new RxPermissions(ContactAddActivity.this);
        // The launcher must supply extras, because getExtras() is used without a null check.
        Bundle bundle = getIntent().getExtras();
        RelationType relationType = (RelationType) bundle.getSerializable("relationType");
        mPresenter.setRelationType(relationType);
        // When "isAdd" is missing, the screen defaults to add mode.
        mPresenter.setAdd(bundle.getBoolean("isAdd", true));
        if (mPresenter.isAdd()) {
            mtTitleAdd.setTitle("添加联系人");
            // In add mode the button starts disabled until the presenter's enable stream says
            // otherwise.
            mBtnAdd.setEnabled(false);
        } else {
            mtTitleAdd.setTitle("修改联系人");
            mBtnAdd.setText("修改");
            // Edit mode expects a "contactBean" parcelable. Its phone, name and relation name
            // prefill the form.
            mPresenter.setContactDetail((ContactDetail) bundle.getParcelable("contactBean"));
            mTvShowPhone.setText(mPresenter.getContactDetail().getPhone());
            mTvShowtName.setText(mPresenter.getContactDetail().getName());
            mAcvRelation.setValue(mPresenter.getContactDetail().getRelationName());
        }
        RxView.clicks(mAcvRelation).subscribe(ev -> {
            if (pickDictionaryDialog == null) {
                pickDictionaryDialog = new PickDictionaryDialog(ContactAddActivity.this, "亲属关系", mPresenter.getDicList());
                pickDictionaryDialog.setOnChoiceClickListener(new PickDictionaryDialog.OnChoiceClickListener() {

                    @Override
                    public void onChoiceClick(AXMetaDataItem item, int position) {
                        mPresenter.setRelation(item.getCode(), item.getName());
                        mAcvRelation.setValue(item.getName());
                    }
                });
            }
            pickDictionaryDialog.show();
        });
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // prefilled edit-mode values reach the presenter without the user typing.
        RxTextView.textChanges(mTvShowPhone).subscribe(tx -> {
            mPresenter.setContactPhone(tx.toString());
        });
        RxTextView.textChanges(mTvShowtName).subscribe(tx -> {
            mPresenter.setContactName(tx.toString());
        });
        // Each tap on the book icon asks for READ_CONTACTS through RxPermissions. The picker opens
        // only when granted; otherwise a toast is shown.
        RxView.clicks(mIvBook).compose(rxPermissions.ensure(Manifest.permission.READ_CONTACTS)).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT);
            } else {
                Util.showToast(ContactAddActivity.this, "获取读取联系人权限失败");
            }
        });
        // One button serves both modes, and the mode read at click time picks save or update.
        RxView.clicks(mBtnAdd).subscribe(ev -> {
            if (mPresenter.isAdd()) {
                toAdd();
            } else {
                toUpdate();
            }
        });
        mPresenter.getCheckBtnEnable().subscribe(show -> {
            mBtnAdd.setEnabled(show);
        });
        // init() runs after every subscription above is in place.
        mPresenter.init();
    }

    private void toUpdate() {
        mPresenter.updateContact();
    }

    private void toAdd() {
        mPresenter.saveContact();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The result is ignored unless it is the picker's request and came back RESULT_OK; the
     * presenter then reads the chosen contact from the returned data.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case PICK_CONTACT:
                if (resultCode == RESULT_OK) {
                    mPresenter.handleContact(ContactAddActivity.this, data);
                }
                break;
        }
    }

    /**
     * Writing the fields fires the textChanges subscriptions, which feed the same phone and name
     * back into the presenter.
     */
    @Override
    public void showContact() {
        mTvShowPhone.setText(mPresenter.getContactDetail().getPhone());
        mTvShowtName.setText(mPresenter.getContactDetail().getName());
    }

    /**
     * The caller receives the presenter's contact detail under "contactDetail", and this screen
     * closes.
     */
    @Override
    public void onSaveSuccess() {
        Intent data = new Intent();
        data.putExtra("contactDetail", mPresenter.getContactDetail());
        setResult(RESULT_OK, data);
        killMyself();
    }

    /**
     * An update returns exactly the same result as a save, so the caller does not need to tell
     * them apart.
     */
    @Override
    public void updateSuccess() {
        onSaveSuccess();
    }

}
