/*
 * Manages the contacts a user fills in for an order and saves them. init loads relationship
 * metadata and then picks the list. If setFinish(true) was called, it uses the contacts in the
 * ContactResBean given to setContactRes; otherwise the model builds a fresh list. It then builds
 * the adapter over that list, so setFinish, setContactRes and setOrderCode have to be called
 * before init, and getAdapter returns null until init runs. The view edits OrderContact entries in
 * place and calls checkBtnEnable to publish whether every contact has a name. saveOrderContactList
 * then sends all contacts with the order code.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactAddReq;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqBean;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompleteContactPresenter  extends BasePresenter<CompleteContactContract.Model, CompleteContactContract.View>  {
    /**
     * Created in initAdapter over the list that mContactInfoList holds at that moment.
     */
    private RCommonAdapter<OrderContact> mAdapter;
    /**
     * init replaces this list, so the adapter has to be built after the replacement for the two to
     * share one list; init calls initAdapter last for that reason.
     */
    private ArrayList<OrderContact>  mContactInfoList=new ArrayList<>();
    /**
     * Relationship code and name pairs that init appends from metadata and getRelationName
     * searches. Calling init again appends the items a second time, but the lookup stops at the
     * first match, so names do not change.
     */
    private List<AXMetaDataItem> raltionList=new ArrayList<>();

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Carries the enabled state of the submit button. init emits a starting value, checkBtnEnable
     * emits later ones, and an observer that subscribes after an emission misses it.
     */
    public PublishSubject<Boolean> checkBtnEnable = PublishSubject.create();
    /**
     * Chooses the branch in init and is set to true again after a successful save.
     */
    private boolean isFinish;
    private String orderCode;
    private ContactResBean mContactRes;
    @Inject
    public CompleteContactPresenter(CompleteContactContract.Model model, CompleteContactContract.View rootView) {
        super(model, rootView);
    }



    public void setContactRes(ContactResBean mContactRes) {
        this.mContactRes = mContactRes;
    }


    public void setFinish(boolean finish) {
        isFinish = finish;
    }



    /**
     * Sets each contact's relation name from its relation code. For example, a code equal to a
     * metadata item's code gets that item's name, and a code with no match gets an empty string.
     */
    public void  mergeContactInfoList(){
        if(mContactInfoList.size()>0){
            for (OrderContact contact:mContactInfoList) {
                contact.setRelationName(getRelationName(contact.getRelationCode()));
            }

        }
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public PublishSubject<Boolean> getCheckBtnEnable() {
        return checkBtnEnable;
    }

    public RCommonAdapter<OrderContact> getAdapter() {
        return mAdapter;
    }
    public ArrayList<OrderContact> getContactInfoList() {
        return mContactInfoList;
    }

    /**
     * Emits true only if every contact has a non-empty name; the loop stops at the first empty
     * one. An empty list emits true.
     */
    public void checkBtnEnable(){
        boolean enable=true;
        for (OrderContact contactInfo: mContactInfoList){
            if(TextUtils.isEmpty(contactInfo.getName())){
                enable=false;
                break;
            }
        }
        checkBtnEnable.onNext(enable);
    }

    public void initAdapter(Context context){
        // The adapter gets the list reference held at this moment; if the field is reassigned
        // later, the adapter keeps showing the old list.
        mAdapter=new RCommonAdapter<OrderContact>(context,R.layout.item_contact,mContactInfoList) {
            @Override
            public void convert(RCommonViewHolder holder, OrderContact contactResInfo, int position) {
                AppListCellView appListCellView=holder.getView(R.id.acv_contact);
                TextView tvName=holder.getView(R.id.tv_contact_name);
                TextView tvRelation=holder.getView(R.id.tv_contact_relation);
                TextView tvPhone=holder.getView(R.id.tv_contact_phone);
                LinearLayout llshow=holder.getView(R.id.ll_contact_info);
                appListCellView.setTitle(contactResInfo.getRelationTypeName());
                String name=contactResInfo.getName();
                // A contact without a name shows only its title row; the name, phone and relation
                // block appears once a name is set.
                if(TextUtils.isEmpty(name)){
                    llshow.setVisibility(View.GONE);
                }else {
                    llshow.setVisibility(View.VISIBLE);
                    tvName.setText(name);
                    tvPhone.setText("电话：" + contactResInfo.getMobile());
                    tvRelation.setText("(" + contactResInfo.getRelationName() + ")");
                    appListCellView.setValue("修改");
                    appListCellView.setValueColor(mContext.getResources().getColor(R.color.themeColor));
                }
                // Passes the contact and its adapter position so the view can edit that entry.
                appListCellView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRootView.onShowContact(contactResInfo,position);
                    }
                });

            }
        };
    }


    public void init(Context context){
        // If the metadata is absent, the relationship list stays empty and every relation name
        // resolves to an empty string.
        AXMetaData axMetaData=AXUserServer.getInstance().getMetaData(AXMetaDataKey.CONTACT_RELATIONSHIP);
        if(axMetaData!=null) {
            raltionList.addAll(axMetaData.getDatas());
        }
        // This branch reads mContactRes, so setContactRes must have been called. It uses the
        // response's contact list directly and emits true without checking names.
        if(isFinish){
            mContactInfoList =mContactRes.getContactInfos();
            mergeContactInfoList();
            checkBtnEnable.onNext(true);
        }else{
            // Starts from the model's list with the button disabled until checkBtnEnable finds a
            // name for every contact.
            mContactInfoList= mModel.initContactList();
            checkBtnEnable.onNext(false);
        }
        initAdapter(context);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds one ContactAddReq per contact, in list order, from its name, mobile and relation
     * code, and sends them with orderCode. Retry, loading and lifecycle handling follow the same
     * chain as the other requests.
     */
    public  void saveOrderContactList(){
        ContactReqBean contactReqBean=new ContactReqBean();
        List<ContactAddReq> reqList=new ArrayList<>();
        for (OrderContact contactInfo:mContactInfoList) {
            ContactAddReq contactReq=new ContactAddReq(contactInfo.getName(),contactInfo.getMobile(),contactInfo.getRelationCode());
            reqList.add(contactReq);
        }
        contactReqBean.setOrderCode(orderCode);
        contactReqBean.setContactInfos(reqList);
        mModel.saveContactList(contactReqBean)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io()) //请求网络
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // A null response does nothing. On success, isFinish becomes true before
                        // onSaveListSuccess is called.
                        if(rsp!=null){
                            if(rsp.getSuccess()) {
                                mRootView.showMessage("保存订单联系人列表成功");
                                isFinish=true;
                                mRootView.onSaveListSuccess();
                            }else{
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }

                    }
                });



    }



    /**
     * Linear search that returns the first matching name, or an empty string. code must not be
     * null, since equals is called on it.
     */
    public String getRelationName(String code){
        String relationName="";
        for (AXMetaDataItem axMetaDataItem :raltionList) {
            if(code.equals(axMetaDataItem.getCode())){
                relationName=axMetaDataItem.getName();
                break;
            }
        }
        return  relationName;
    }




}
