/*
 * Shows one message's text, taken either from push-notification extras or from a detail query run
 * through the presenter. initData reads the "isPush" intent flag and stores it in the presenter. A
 * push message's id and text come straight from the extras; for a message opened from the list,
 * its id and list position are handed to the presenter. The presenter then calls back
 * onMessageSuccess to fill the text, and onStatusSuccess after the read status is updated. For a
 * message opened from the list, that second callback returns the stored position to the caller as
 * an OK result.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerMessageDetailComponent;
import cn.pritavio.anxinxd.di.module.MessageDetailModule;
import cn.pritavio.anxinxd.mvp.contract.MessageDetailContract;
import cn.pritavio.anxinxd.mvp.presenter.MessageDetailPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc:  消息中心 详情
 * </pre>
 */

@Route(path = "/app/messageDetail")
public class MessageDetailActivity extends AppActivity<MessageDetailPresenter> implements MessageDetailContract.View {

    public static final String KEY_EXTRAS = "extras";
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageDetailModule(new MessageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag is stored before either branch runs because onStatusSuccess reads it back later
        // to decide whether to set a result.
        boolean isPush = getIntent().getBooleanExtra("isPush", false);
        mPresenter.setPush(isPush);
        if (isPush) {
            // The EXTRA value is a JSON string whose "id" field holds the message id as text, for
            // example {"id":"12"} gives msgId 12; ALERT is the text shown as-is.
            String messageId = getIntent().getExtras().getString("cn.jpush.android.EXTRA");
            String messageContent = getIntent().getExtras().getString("cn.jpush.android.ALERT");
            try {
                String id = new JSONObject(messageId).getString("id");
                int msgId = Integer.parseInt(id);
                // The id is stored, the text shown and the status update requested only when the
                // id is non-zero and the text is non-empty; otherwise the screen stays blank and
                // nothing is marked.
                if (msgId != 0 && !TextUtils.isEmpty(messageContent)) {
                    mPresenter.setMessageId(msgId);
                    tvMessageContent.setText(messageContent);
                    mPresenter.updateMessageStatus();
                }

            } catch (JSONException e) {
                // JSON that cannot be parsed, or that has no "id", is only logged, so the view
                // stays empty and no status request is sent.
                e.printStackTrace();
            }


        } else {
            // Both extras default to 0; the position is kept only so onStatusSuccess can hand it
            // back to the caller.
            mPresenter.setPosition(getIntent().getIntExtra("position", 0));
            mPresenter.setMessageId(getIntent().getIntExtra("messageId", 0));
            mPresenter.queryMessageDetail();
        }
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

    @Override //请求成功
    public void onMessageSuccess() {
        // The text comes from the detail that queryMessageDetail loaded into the presenter.
        tvMessageContent.setText(mPresenter.getMessageDetail().getMessageBody());
    }

    @Override
    public void onStatusSuccess() {
        //如果是推送过来的消息不需要返回状态
        if (!mPresenter.isPush()){
            // Only list-opened messages put "position" in an OK result; for push messages no
            // result is set.
            Intent intent = new Intent();
            intent.putExtra("position",mPresenter.getPosition());
            setResult(Activity.RESULT_OK, intent);
        }
    }
}
