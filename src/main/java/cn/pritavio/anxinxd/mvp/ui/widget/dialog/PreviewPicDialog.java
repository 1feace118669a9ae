/*
 * Shows a list of FileRowDirectory entries in a full-screen swipeable pager with a "current/total"
 * counter, and reports taps on the right-hand image to a caller. The three-argument constructor
 * does all the setup. It sizes the window, inflates the layout, and then calls setUpView,
 * setListener and setData in that order, because each step uses views or fields the previous one
 * filled in. The page-change listener keeps mDeletePositon and the counter matched to the visible
 * page, and onClick passes that index to OnDeletePreviewListener. The left image only closes the
 * dialog.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.ui.adapter.PreviewAdapter;

import java.util.List;

public class PreviewPicDialog extends BaseDialog {

    private View mView;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvContent;
    private ViewPager viewPager;

    private PreviewAdapter previewAdapter;
    private List<FileRowDirectory>fileRowDirectoryList;
    private int mCurrentPostiotn;
    /**
     * Index of the page last reported to the pager listener. It starts at 0 and is written only by
     * onPageSelected and setmDeletePositon.
     */
    private int mDeletePositon;


    public int getmDeletePositon() {
        return mDeletePositon;
    }

    public void setmDeletePositon(int mDeletePositon) {
        this.mDeletePositon = mDeletePositon;
    }

    public OnDeletePreviewListener getOnDeletePreviewListener() {
        return onDeletePreviewListener;
    }

    public void setOnDeletePreviewListener(OnDeletePreviewListener onDeletePreviewListener) {
        this.onDeletePreviewListener = onDeletePreviewListener;
    }

    OnDeletePreviewListener onDeletePreviewListener;

    protected PreviewPicDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PreviewPicDialog(Context context) {
        super(context);
    }

    /**
     * currentPostiotn is the zero-based page to open on. The list must not be null, because
     * setData reads its size. Any exception during inflation or setup is only printed, which
     * leaves the dialog without its content views.
     */
    public PreviewPicDialog(Context context, int currentPostiotn, List<FileRowDirectory> fileRowDirectoryList) {
        super(context, R.style.dialog_tip);
        this.context = context;
        this.fileRowDirectoryList = fileRowDirectoryList;
        this.mCurrentPostiotn =currentPostiotn;
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fills the screen in both directions. With the transparent background set above, only the
        // inflated layout is visible.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        try {
            // Must run before setContentView; Android throws if a window feature is requested
            // after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_preview_pic, null);
            setContentView(mView);
            setUpView();
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        previewAdapter = new PreviewAdapter(context, fileRowDirectoryList);
        viewPager.setAdapter(previewAdapter);
        viewPager.setCurrentItem(mCurrentPostiotn);
        // The counter is one-based. The + 1 is integer addition done before string concatenation,
        // so opening at index 2 of a 5-item list shows "3/5", not "21/5".
        tvContent.setText(mCurrentPostiotn + 1 + "/" + fileRowDirectoryList.size());
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // This listener is registered before setData moves the pager, so it is already in place
        // when the starting page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index reported by the right-hand button equal to the page now on
                // screen.
                mDeletePositon = position;
                tvContent.setText(position + 1 + "/" + fileRowDirectoryList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setUpView() {
        ivLeft = (ImageView) mView.findViewById(R.id.iv_left);
        ivRight = (ImageView) mView.findViewById(R.id.iv_right);
        tvContent = (TextView) mView.findViewById(R.id.tv_content);
        viewPager = (ViewPager) mView.findViewById(R.id.vp_preview_pic);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_left:
                dismiss();
                break;
            // Reports the visible page's index, but does not dismiss the dialog or change
            // fileRowDirectoryList itself.
            case R.id.iv_right:
                if(onDeletePreviewListener!=null){
                    onDeletePreviewListener.onDeletePriview(mDeletePositon);
                }
                break;
            default:
        }
    }

     /**
      * Callback for the right-hand image; position is the zero-based page index.
      */
     public interface OnDeletePreviewListener{
        public void onDeletePriview(int position);
    }
}
