/*
 * Builds the route table for the "app" route group: it maps each string path to a RouteMeta that
 * names an Activity class to launch. ARouter looks up the IRouteGroup for the first path segment
 * and calls loadInto with its shared map, and navigation then resolves a path by looking it up in
 * that map. Every entry here is an ACTIVITY route in group "app", with no declared parameter
 * types, a priority of -1 and the same extra value, so the entries differ only in key, class and
 * path.
 */
package com.alibaba.android.arouter.routes;

import cn.pritavio.anxinxd.mvp.ui.activity.AddBankActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankSmsActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyLoanActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyRecordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplySuccessActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthFailedActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthenticationActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ChangePasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CheckSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteContactActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteIdentityActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteWorkActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactAddActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactDetailActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CreditAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ForgetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoanUseActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MainActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MakeSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageCenterActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MonthRepayActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.MySalesmanActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreSignActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.PreviewNewActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ResetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.SplashActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpCusInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpPolicyInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.WorkInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.test.TestBanner;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its table for group "app" without knowing these
 * Activity classes itself. The class holds no state, and loadInto is its only member.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds one entry per route to the map the caller passes in; it neither clears nor reads that
   * map. Because Map.put replaces an existing value, a key that is already present is overwritten,
   * so a repeated key here would keep only the later Activity. Entries are ordered by key in
   * case-sensitive ASCII order, for example "/app/authCredit" comes before "/app/authFailed", and
   * both come before "/app/authentication", because uppercase letters sort before lowercase ones.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case spelling, for example "/app/addBank", while the path stored
    // inside RouteMeta is the lowercase "/app/addbank". A lookup by exact string must therefore
    // use the key's casing. The null argument declares no parameter types, and -2147483648 is
    // Integer.MIN_VALUE.
    atlas.put("/app/addBank", RouteMeta.build(RouteType.ACTIVITY, AddBankActivity.class, "/app/addbank", "app", null, -1, -2147483648));
    atlas.put("/app/applyLoan", RouteMeta.build(RouteType.ACTIVITY, ApplyLoanActivity.class, "/app/applyloan", "app", null, -1, -2147483648));
    atlas.put("/app/applyRecord", RouteMeta.build(RouteType.ACTIVITY, ApplyRecordActivity.class, "/app/applyrecord", "app", null, -1, -2147483648));
    atlas.put("/app/applySuccess", RouteMeta.build(RouteType.ACTIVITY, ApplySuccessActivity.class, "/app/applysuccess", "app", null, -1, -2147483648));
    atlas.put("/app/associateSales", RouteMeta.build(RouteType.ACTIVITY, AssociateSalesActivity.class, "/app/associatesales", "app", null, -1, -2147483648));
    // The route name does not follow the class name here: "/app/authCredit" opens
    // CreditAuthActivity. Look up the target by its key, not by guessing from the class.
    atlas.put("/app/authCredit", RouteMeta.build(RouteType.ACTIVITY, CreditAuthActivity.class, "/app/authcredit", "app", null, -1, -2147483648));
    atlas.put("/app/authFailed", RouteMeta.build(RouteType.ACTIVITY, AuthFailedActivity.class, "/app/authfailed", "app", null, -1, -2147483648));
    atlas.put("/app/authentication", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/app/authentication", "app", null, -1, -2147483648));
    // "/app/bankSms" leads to AddBankSmsActivity, which is a different screen from "/app/addBank"
    // on the first entry, although both class names begin with AddBank.
    atlas.put("/app/bankSms", RouteMeta.build(RouteType.ACTIVITY, AddBankSmsActivity.class, "/app/banksms", "app", null, -1, -2147483648));
    atlas.put("/app/baseInfo", RouteMeta.build(RouteType.ACTIVITY, BaseInfoActivity.class, "/app/baseinfo", "app", null, -1, -2147483648));
    atlas.put("/app/changePassword", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/app/changepassword", "app", null, -1, -2147483648));
    atlas.put("/app/checkSign", RouteMeta.build(RouteType.ACTIVITY, CheckSignActivity.class, "/app/checksign", "app", null, -1, -2147483648));
    atlas.put("/app/completeIdentity", RouteMeta.build(RouteType.ACTIVITY, CompleteIdentityActivity.class, "/app/completeidentity", "app", null, -1, -2147483648));
    atlas.put("/app/completeInfo", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/app/completeinfo", "app", null, -1, -2147483648));
    atlas.put("/app/completeWork", RouteMeta.build(RouteType.ACTIVITY, CompleteWorkActivity.class, "/app/completework", "app", null, -1, -2147483648));
    atlas.put("/app/contactAdd", RouteMeta.build(RouteType.ACTIVITY, ContactAddActivity.class, "/app/contactadd", "app", null, -1, -2147483648));
    atlas.put("/app/contactDetail", RouteMeta.build(RouteType.ACTIVITY, ContactDetailActivity.class, "/app/contactdetail", "app", null, -1, -2147483648));
    // "/app/contactThird" opens CompleteContactActivity. "/app/contactAdd" and
    // "/app/contactDetail" above it go to their own separate classes.
    atlas.put("/app/contactThird", RouteMeta.build(RouteType.ACTIVITY, CompleteContactActivity.class, "/app/contactthird", "app", null, -1, -2147483648));
    atlas.put("/app/forgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forgetpassword", "app", null, -1, -2147483648));
    atlas.put("/app/loanUse", RouteMeta.build(RouteType.ACTIVITY, LoanUseActivity.class, "/app/loanuse", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/app/messagecenter", "app", null, -1, -2147483648));
    atlas.put("/app/messageDetail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/app/messagedetail", "app", null, -1, -2147483648));
    atlas.put("/app/mineBank", RouteMeta.build(RouteType.ACTIVITY, MineBankActivity.class, "/app/minebank", "app", null, -1, -2147483648));
    atlas.put("/app/monthRepay", RouteMeta.build(RouteType.ACTIVITY, MonthRepayActivity.class, "/app/monthrepay", "app", null, -1, -2147483648));
    atlas.put("/app/mySalesman", RouteMeta.build(RouteType.ACTIVITY, MySalesmanActivity.class, "/app/mysalesman", "app", null, -1, -2147483648));
    atlas.put("/app/preSign", RouteMeta.build(RouteType.ACTIVITY, PreSignActivity.class, "/app/presign", "app", null, -1, -2147483648));
    // "/app/previewPicture" resolves to PreviewNewActivity, so renaming either the path or the
    // class leaves the other unchanged.
    atlas.put("/app/previewPicture", RouteMeta.build(RouteType.ACTIVITY, PreviewNewActivity.class, "/app/previewpicture", "app", null, -1, -2147483648));
    atlas.put("/app/resetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/app/resetpassword", "app", null, -1, -2147483648));
    // "/app/selectProduct" opens ProductSelectActivity, with the two words of the class name in
    // the opposite order from the key.
    atlas.put("/app/selectProduct", RouteMeta.build(RouteType.ACTIVITY, ProductSelectActivity.class, "/app/selectproduct", "app", null, -1, -2147483648));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
    // TestBanner is imported from a test subpackage of the activity package, yet it is registered
    // in the same group and with the same settings as every other screen.
    atlas.put("/app/testBanner", RouteMeta.build(RouteType.ACTIVITY, TestBanner.class, "/app/testbanner", "app", null, -1, -2147483648));
    // "/app/toAuthIdentity" launches MakeSignActivity rather than CompleteIdentityActivity. That
    // class is reached through "/app/completeIdentity" instead.
    atlas.put("/app/toAuthIdentity", RouteMeta.build(RouteType.ACTIVITY, MakeSignActivity.class, "/app/toauthidentity", "app", null, -1, -2147483648));
    atlas.put("/app/upCusInfo", RouteMeta.build(RouteType.ACTIVITY, UpCusInfoActivity.class, "/app/upcusinfo", "app", null, -1, -2147483648));
    atlas.put("/app/upMixedInfo", RouteMeta.build(RouteType.ACTIVITY, UpMixedInfoActivity.class, "/app/upmixedinfo", "app", null, -1, -2147483648));
    atlas.put("/app/upPolicyInfo", RouteMeta.build(RouteType.ACTIVITY, UpPolicyInfoActivity.class, "/app/uppolicyinfo", "app", null, -1, -2147483648));
    atlas.put("/app/userAgree", RouteMeta.build(RouteType.ACTIVITY, UserAgreeActivity.class, "/app/useragree", "app", null, -1, -2147483648));
    atlas.put("/app/userAuth", RouteMeta.build(RouteType.ACTIVITY, UserAuthActivity.class, "/app/userauth", "app", null, -1, -2147483648));
    // Unlike the other keys, "/app/workinfo" is already all lowercase, so its key and its stored
    // path are the same string. A caller that writes "/app/workInfo" finds no entry in this map.
    atlas.put("/app/workinfo", RouteMeta.build(RouteType.ACTIVITY, WorkInfoActivity.class, "/app/workinfo", "app", null, -1, -2147483648));
  }
}
