/*
 * Drives a contact list screen. It turns the contacts in exContactList into a server request,
 * fills mList with the returned contacts and their relation labels, and backs a swipe list whose
 * rows offer delete and edit actions. The caller sets the relation type, the input contacts and
 * the SwipeMenuListView, then calls initSwipeView so an adapter wraps mList, then calls init.
 * Network calls run on the io scheduler and report back on the main thread. Each call shows a
 * loading state while it runs, is bound to the view's lifecycle, and reaches the view through its
 * callbacks.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.utils.third.SizeUtils;
import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqExBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;
import cn.pritavio.anxinxd.mvp.model.entity.PersonBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.RelationType;
import cn.pritavio.anxinxd.mvp.ui.adapter.ContactAdapter;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ContactDetailPresenter extends BasePresenter<ContactDetailContract.Model, ContactDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Rows shown by the adapter. The adapter is created over this same list object, and
     * mergeContactList clears and refills it rather than assigning a new list.
     */
    private List<ContactDetail> mList = new ArrayList<>();
    /**
     * Contacts sent to the server as the query; entries with an empty name are skipped when the
     * request is built.
     */
    private ArrayList<OrderContact> exContactList = new ArrayList<>();
    private RelationType relationType;
    private ContactAdapter contactAdapter;
    private SwipeMenuListView swipeMenuListView;
    /**
     * Metadata key used to turn a relation value into a display label. Only init sets it, and it
     * stays unset when relationType is null or is neither handled case.
     */
    private AXMetaDataKey relationMetaKey;

    @Inject
    public ContactDetailPresenter(ContactDetailContract.Model model, ContactDetailContract.View rootView) {
        super(model, rootView);
    }

    public List<ContactDetail> getList() {
        return mList;
    }

    public void setExContactList(ArrayList<OrderContact> exContactList) {
        this.exContactList = exContactList;
    }

    public ArrayList<OrderContact> getExContactList() {
        return exContactList;
    }

    public void setRelationType(RelationType relationType) {
        this.relationType = relationType;
    }

    public void setSwipeMenuListView(SwipeMenuListView swipeMenuListView) {
        this.swipeMenuListView = swipeMenuListView;
    }

    /**
     * Releases the injected references after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The key is chosen before the query starts because mergeContactList reads relationMetaKey
     * when the result arrives. RELATION_DIRECT selects CONTACT_RELATIONSHIP_DIRECT and
     * RELATION_OTHER1 selects CONTACT_RELATIONSHIP. Any other value keeps whatever key was set
     * before.
     */
    public void init() {
        if (relationType != null) {
            switch (relationType) {
                case RELATION_DIRECT:
                    relationMetaKey = AXMetaDataKey.CONTACT_RELATIONSHIP_DIRECT;
                    break;
                case RELATION_OTHER1:
                    relationMetaKey = AXMetaDataKey.CONTACT_RELATIONSHIP;
                    break;
            }
        }

        queryExContactList();
    }

    public ContactAdapter getContactAdapter() {
        return contactAdapter;
    }

    /**
     * Each call builds a new adapter over mList, so the rows always come from the presenter's
     * list.
     */
    public void setContactAdapter(Context context) {
        this.contactAdapter = new ContactAdapter(context, mList);
    }

    /**
     * Requires setSwipeMenuListView to have been called first, since the list view is used without
     * a null check. Calling this again replaces both the adapter and the menu creator.
     */
    public void initSwipeView(Context context) {
        setContactAdapter(context);
        swipeMenuListView.setAdapter(contactAdapter);

        // Builds the same two-item menu for every row, each item 60dp wide converted to pixels.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "edit" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        context);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0xD1,
                        0x4D)));
                // set item width
                openItem.setWidth(SizeUtils.dp2px(60));
                // set item title
                openItem.setTitle("编辑");
                // set item title fontsize
                openItem.setTitleSize(14);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF,
                        0x60, 0x12)));
                // set item width
                deleteItem.setWidth(SizeUtils.dp2px(60));
                // set item title
                deleteItem.setTitle("删除");
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(14);
                // add to menu
                menu.addMenuItem(deleteItem);
                menu.addMenuItem(openItem);
            }
        };
        swipeMenuListView.setMenuCreator(creator);

        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes mList directly because the adapter was built over that list.
                ContactDetail contactDetail = mList.get(position);
                switch (index) {
                    case 0:
                        // Only the server call is made here; removing the row is left to the
                        // view's deleteSuccess callback.
                        deleteContact(contactDetail.getName(), contactDetail.getPhone(), position);
                        break;
                    case 1:
                        mRootView.toEdit(position);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Sends RELATION_DIRECT's value when the screen is for direct relations, and RELATION_ALL's
     * value for any other type, including null. retryWhen resubscribes on error up to twice, with
     * a one-second delay, before the error handler sees the failure.
     */
    public void queryExContactList() {
        ContactReqExBean contactReqExBean = new ContactReqExBean();
        if (relationType == RelationType.RELATION_DIRECT) {
            contactReqExBean.setRelationType(relationType.getRelValue());
        } else {
            contactReqExBean.setRelationType(RelationType.RELATION_ALL.getRelValue());
        }
        List<PersonBean> list = new ArrayList<>();
        for (OrderContact contact : exContactList) {
            if (!TextUtils.isEmpty(contact.getName())) {
                PersonBean personBean = new PersonBean(contact.getMobile(), contact.getName());
                list.add(personBean);
            }
        }
        contactReqExBean.setPersons(list);
        mModel.getExContactList(contactReqExBean).retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ContactExInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ContactExInfo> rsp) {
                        // A null response is ignored without a view callback; only doFinally
                        // clears the loading state.
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getSuccess()) {
                            List<ContactExInfo> data = rsp.getData();
                            // A successful response with a null or empty list is reported as no
                            // contacts, and mList keeps its previous contents.
                            if (data != null && data.size() > 0) {
                                mergeContactList(data);
                                mRootView.onContactListSuccess();
                            } else {
                                mRootView.onNoContact();
                            }
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                            mRootView.showListError();
                        }
                    }
                });
    }

    /**
     * position is only handed back to the view on success so it can update the matching row. A
     * failed response shows the server message and leaves the list untouched.
     */
    public void deleteContact(String name, String mobile, int position) {
        mModel.deleteContact(name, mobile).retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getSuccess()) {
                            mRootView.deleteSuccess(position);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Rebuilds mList in place from the server result. Each relation label comes from the metadata
     * lookup with relationMetaKey and the raw relation value, and the raw value is also kept on
     * the ContactDetail. The view is not notified here; the caller does that.
     */
    public void mergeContactList(List<ContactExInfo> list) {
        mList.clear();
        for (ContactExInfo contact : list) {
            ContactDetail contactDetail = new ContactDetail(contact.getName(), AXUserServer.getInstance().getMetaDataItemLabel(relationMetaKey, contact.getRelation()), contact.getMobile(), contact.getRelation());
            mList.add(contactDetail);
        }
    }
}
