/*
 * Pages through a list of image entries, where each page is an inflated layout holding one image
 * that Glide loads. The page view itself is the key returned from instantiateItem. That is why
 * isViewFromObject compares by identity and destroyItem removes the key directly from the
 * container.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PreviewAdapter extends PagerAdapter {

    private Context              context;
    private List<FileRowDirectory> mDatas;
    private RequestOptions options;

    public PreviewAdapter(Context context, List<FileRowDirectory> fileRowDirectories) {
        this.context = context;
        // Kept by reference; getCount reads its size live, so changes to the list need
        // notifyDataSetChanged on the adapter.
        this.mDatas = fileRowDirectories;
        options = new RequestOptions().centerCrop()
                .placeholder(R.color.bank_green)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * 销毁页卡
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed as a View.
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 创建页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_dialog_priview, null);
        ImageView ivPic = (ImageView) contentView.findViewById(R.id.iv_item_preview);

        FileRowDirectory rowDir = mDatas.get(position);
        // Local path first, then remote URL; with neither set, no load runs and the image view
        // stays as inflated.
        if (!TextUtils.isEmpty(rowDir.getLocalPath())) {
            Glide.with(context).load(rowDir.getLocalPath()).apply(options).into(ivPic);
        } else if (!TextUtils.isEmpty(rowDir.getRemoteUrl())) {

            Glide.with(context).load(rowDir.getRemoteUrl()).apply(options).into(ivPic);
        }


        // The page must be added to the container before it is returned, because the pager does
        // not add it itself.
        container.addView(contentView);
        return contentView;
    }
}
