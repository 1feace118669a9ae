/*
 * Full-screen, swipeable preview of one or more FileRowDirectory pictures, started for a result by
 * preViewMulti or preViewSingle. initViews reads the intent into pictureList and the position
 * fields, then wires the pager, the title counter and a delete confirmation. Confirming a delete
 * finishes with RESULT_OK and the section and row, so the caller removes that picture. Leaving by
 * back sets no result. Each page loads the local path if there is one, else the remote URL,
 * through Glide, and shows a progress dialog while remote images load.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewActivity extends PictureBaseActivity {


    private ImageView backButton;
    private TextView titleTv;
    private ImageView deleteButton;
    private PreviewViewPager previewPager;
    private TextTipDialog deleteTipDialog;
    /**
     * Filled once from the intent. The adapter reads pages from it by position.
     */
    private List<FileRowDirectory> pictureList = new ArrayList<>();
    /**
     * The page on screen. In multi mode it is the row reported on delete. In single mode it stays
     * 0.
     */
    private Integer currentPosition = 0;
    private Integer section = 0;
    /**
     * Set only in single mode, and returned unchanged on delete.
     */
    private Integer row = 0;
    private LayoutInflater inflater;


    private boolean isSingle = false;

    /**
     * Multi mode: the whole list plus a start index. The delete result reports the page on screen,
     * e.g. start at 2 and swipe forward once, and row 3 comes back.
     */
    public static void preViewMulti(@NonNull Activity context, ArrayList<FileRowDirectory> list, Integer section, Integer startPosition, int requestCode) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("section", section);
        intent.putExtra("position", startPosition);
        intent.putExtra("isSingle", false);
        intent.setClass(context, PicturePreviewActivity.class);
        context.startActivityForResult(intent, requestCode);
        // Enter animation. Both exit paths use R.anim.a3.
        context.overridePendingTransition(R.anim.a5, 0);
    }



    /**
     * Single mode: one picture. The caller's row is passed straight back in the delete result.
     */
    public static void preViewSingle(@NonNull Activity context, FileRowDirectory data, Integer section, Integer row, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("directory", data);
        intent.putExtra("section", section);
        intent.putExtra("row", row);
        intent.putExtra("isSingle", true);
        intent.setClass(context, PicturePreviewActivity.class);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.a5, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);

        inflater = LayoutInflater.from(this);

        backButton = findViewById(R.id.backButton);
        titleTv = findViewById(R.id.titleTv);
        deleteButton = findViewById(R.id.deleteButton);
        previewPager = findViewById(R.id.preview_pager);

        // Must run after the findViewById calls, since it uses those views.
        initViews();
    }

    private void initViews() {
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        // Missing extras default to 0.
        section = getIntent().getIntExtra("section", 0);

        if (isSingle) {
            row = getIntent().getIntExtra("row", 0);
            FileRowDirectory data = getIntent().getParcelableExtra("directory");
            // A missing extra leaves the list empty, so the pager has no pages.
            if (data != null) {
                pictureList.clear();
                pictureList.add(data);
            }
        } else {
            currentPosition = getIntent().getIntExtra("position", 0);
            ArrayList<FileRowDirectory> list = getIntent().getParcelableArrayListExtra("list");
            if (list != null) {
                pictureList.clear();
                pictureList.addAll(list);
            }
        }
        updateTitle();
        PicturePageAdapter mPagerAdapter = new PicturePageAdapter();
        previewPager.setAdapter(mPagerAdapter);
        // Set after the adapter, so the requested page exists to select.
        previewPager.setCurrentItem(currentPosition);
        previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with swipes, so the title and the delete result
                // match what is shown.
                currentPosition = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        deleteTipDialog = new TextTipDialog(this, true);
        deleteTipDialog.setContent("确定删除该照片？");
        deleteTipDialog.setTitle("提示");
        deleteTipDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {

                Intent intent = new Intent();
                // Row comes from the caller in single mode, or from the page on screen in multi
                // mode. Section is always echoed back.
                if (isSingle)
                    intent.putExtra("row", row);
                else
                    intent.putExtra("row", currentPosition);

                intent.putExtra("section", section);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        backButton.setOnClickListener(view -> {
            finish();
            // Exit animation, applied after finish.
            overridePendingTransition(0, R.anim.a3);
        });
        deleteButton.setOnClickListener(view -> deleteTipDialog.show());
    }

    private void updateTitle() {
        // Multi mode shows a one-based counter, e.g. position 0 of 3 pictures shows "1/3".
        if (isSingle)
            titleTv.setText("1/1");
        else
            titleTv.setText(String.format("%d/%d", currentPosition + 1, pictureList.size()));
    }

    /**
     * No result is set on this path, so the caller receives RESULT_CANCELED. The exit animation
     * matches the back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.a3);
    }


    /**
     * Inflates a new page view for each position, removes it on destroy, and matches pages to
     * their views by identity.
     */
    public class PicturePageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pictureList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Not attached here. It is added at index 0 below.
            View contentView = inflater.inflate(R.layout.image_preview_layout, container, false);
            PhotoView imageView = contentView.findViewById(R.id.preview_image);

            FileRowDirectory directory = pictureList.get(position);
            String displayString = null;
            // Local path wins over the remote URL. If both are empty, the page stays blank and
            // nothing is loaded.
            if (!TextUtils.isEmpty(directory.getLocalPath())) {
                displayString = directory.getLocalPath();
            } else if (!TextUtils.isEmpty(directory.getRemoteUrl())) {
                displayString = directory.getRemoteUrl();
            }

            if (displayString != null) {
                // Only remote loads show the progress dialog. Both listener callbacks dismiss it,
                // whether the load succeeds or fails.
                boolean isHttp = PictureMimeType.isHttp(displayString);

                if (isHttp) {
                    showPleaseDialog();
                }
                // Caches both source and decoded images, and requests a 480x800 decode size.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(480, 800);
                Glide.with(PicturePreviewActivity.this).load(displayString).apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                dismissDialog();
                                // Returning false lets Glide go on with its normal failure
                                // handling.
                                return false;
                            }

                            @Override

                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                dismissDialog();
                                // Returning false lets Glide set the drawable on the PhotoView
                                // itself.
                                return false;
                            }

                        }).into(imageView);
            }
            container.addView(contentView, 0);
            return contentView;
        }
    }
}
