/*
 * Holds the state of the add-or-edit contact form and sends it to the server. The view feeds the
 * name, phone and relation through the setters or through handleContact. Each setter re-evaluates
 * whether saving is allowed and publishes the result on a subject the view subscribes to. In edit
 * mode setContactDetail fills the form and remembers the original contact, which updateContact
 * uses to identify the record, while saveContact sends a new one. Both requests retry twice a
 * second apart and are bound to the view lifecycle. Both show the server's message when the
 * success flag is false.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;
import cn.pritavio.anxinxd.mvp.model.entity.emu.RelationType;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for adding or editing one contact of the address book; it keeps the contact being
 * edited and, in edit mode, the one it replaces.
 */
@ActivityScope
public class ContactAddPresenter extends BasePresenter<ContactAddContract.Model, ContactAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Selects the dictionary in getDicList; while it is null, the full relation list is used.
     */
    private RelationType relationType;
    /**
     * Starts true, and the presenter only stores it for the view; saveContact and updateContact do
     * not consult it.
     */
    private boolean isAdd = true;
    /**
     * 修改前的联系人, set in edit mode only
     */
    private ContactDetail oldContact;
    private String contactName;
    private String contactPhone;
    private String relationCode;
    private String relationName;
    /**
     * A PublishSubject emits only to current subscribers, so the view must subscribe through
     * getCheckBtnEnable before init or any setter runs, or it misses those states.
     */
    private PublishSubject<Boolean> checkBtnEnable = PublishSubject.create();

    @Inject
    public ContactAddPresenter(ContactAddContract.Model model, ContactAddContract.View rootView) {
        super(model, rootView);
    }

    public void setRelationType(RelationType relationType) {
        this.relationType = relationType;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * The contact to edit; the form starts with its values.
     */
    public void setContactDetail(ContactDetail contactDetail) {
        // contactDetail must not be null, since its getters are called right away. Nothing is
        // emitted on the button subject here, so call init afterwards to publish the starting
        // state.
        oldContact = contactDetail;
        contactName = contactDetail.getName();
        contactPhone = contactDetail.getPhone();
        relationCode = contactDetail.getRelationCode();
        relationName = contactDetail.getRelationName();
    }

    /**
     * The contact as the form holds it now.
     */
    public ContactDetail getContactDetail() {
        // Built fresh from the current fields on each call. handleContact changes only name and
        // phone, so the relation stays as last set.
        return new ContactDetail(contactName, relationName, contactPhone, relationCode);
    }

    /**
     * Direct family picks from the direct relations, every other list (and edit mode, which gets
     * no relation type) from all relations.
     */
    public List<AXMetaDataItem> getDicList() {
        AXMetaData metaData = AXUserServer.getInstance().getMetaData(relationType == RelationType.RELATION_DIRECT
                ? AXMetaDataKey.CONTACT_RELATIONSHIP_DIRECT : AXMetaDataKey.CONTACT_RELATIONSHIP);
        // A missing dictionary yields an empty list instead of null.
        return metaData == null ? new ArrayList<>() : metaData.getDatas();
    }

    public void setRelation(String code, String name) {
        relationCode = code;
        relationName = name;
        checkBtnEnable();
    }

    public void setContactPhone(String phone) {
        contactPhone = phone;
        checkBtnEnable();
    }

    public void setContactName(String name) {
        contactName = name;
        checkBtnEnable();
    }

    public Observable<Boolean> getCheckBtnEnable() {
        return checkBtnEnable;
    }

    /**
     * Saving needs a name, a phone and a relation.
     */
    private void checkBtnEnable() {
        // TextUtils.isEmpty treats null and "" alike, and relationName is not checked, only
        // relationCode. Example: name "A", phone "1", relationCode null gives false.
        checkBtnEnable.onNext(!TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone)
                && !TextUtils.isEmpty(relationCode));
    }

    public void init() {
        checkBtnEnable();
    }

    /**
     * Reads the name and first phone number of the contact the system picker returned.
     */
    public void handleContact(Context context, Intent data) {
        ContentResolver resolver = context.getContentResolver();
        // Column 0 is _ID and column 1 is DISPLAY_NAME, matching the projection order. The
        // try-with-resources closes both cursors on every path, including the early return.
        try (Cursor contact = resolver.query(data.getData(), new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (contact == null || !contact.moveToFirst()) {
                // Returning here skips showContact and leaves name and phone unchanged when the
                // picked contact cannot be read.
                return;
            }
            contactName = contact.getString(1);
            // Cleared first so a phone typed earlier does not survive when the picked contact has
            // no number.
            contactPhone = null;
            try (Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contact.getString(0)}, null)) {
                if (phone != null && phone.moveToFirst()) {
                    // 去掉号码中的空格和横线
                    contactPhone = phone.getString(0).replaceAll("[\\s-]", "");
                }
            }
        }
        // The fields were set without the setters, so no new button state is published here.
        mRootView.showContact();
    }

    public void saveContact() {
        // Sends a new contact built from the current fields; oldContact is not involved.
        mModel.addContact(new ContactExInfo(contactName, contactPhone, relationCode))
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * The server finds the contact by its old name and phone.
     */
    public void updateContact() {
        // setContactDetail must have run first, because oldContact is read here. The arguments are
        // the new phone and name, then the old phone and name, then the relation code.
        mModel.updateContact(contactPhone, contactName, oldContact.getPhone(), oldContact.getName(), relationCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
