/*
 * Backs a grid of picked images that ends with an add tile while fewer than maxCount images are
 * held. getItemCount and isShowAddItem agree that this extra item sits at position list.size().
 * getItemViewType turns that position into TYPE_CAMERA, and onBindViewHolder shows the add icon
 * there and loads an image everywhere else. A tap on the add tile reports how many more images
 * fit, and a tap on an image reports its current adapter position. Each image comes from the
 * entry's local path, or from its remote URL when the path is empty.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private ArrayList<FileRowDirectory> list = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    /**
     * Upper bound on images, which also decides whether the add tile is shown; changing it through
     * setMaxCount does not notify the RecyclerView.
     */
    private int maxCount = 1;
    private Context     context;
    private RequestOptions options;

    public GridImageAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        mInflater = LayoutInflater.from(context);
        // Shared by every image load: crop to fill, a flat color while loading, and disk caching
        // of both source and resized data.
        options = new RequestOptions().centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private onAddPicClickListener onAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(int maxCount);
    }

    public void setOnAddPicClickListener(GridImageAdapter.onAddPicClickListener onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(ArrayList<FileRowDirectory> list) {
        // Keeps the caller's list by reference and does not notify, so the caller must call
        // notifyDataSetChanged for the grid to change.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // One extra item for the add tile while there is room. Example: maxCount 3 with 2 images
        // gives 3 items, the last being the tile; with 3 images it gives 3 items and no tile.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position)
                ? TYPE_CAMERA
                : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types use the same layout; only the binding differs.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private boolean isShowAddItem(int position) {
        // Both branches of the ternary give list.size(), so this is true only at the slot right
        // after the last image; when the list is full, no position reaches it.
        return position == (list.size() == 0 ? 0 : list.size());
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //未达到最大数量时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.add_photo_bt);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPicClickListener != null) {
                        // Passes the remaining room; for example, maxCount 9 with 4 images gives
                        // 5.
                        onAddPicClickListener.onAddPicClick(maxCount - list.size());
                    }
                }
            });

        } else {

            final FileRowDirectory rowDir = list.get(position);
            // The local path wins over the remote URL; when both are empty, no load is started.
            if (!TextUtils.isEmpty(rowDir.getLocalPath())) {

                Glide.with(viewHolder.itemView.getContext()).load(rowDir.getLocalPath()).apply(options).into(viewHolder.mImg);
            } else if (!TextUtils.isEmpty(rowDir.getRemoteUrl())) {

                Glide.with(viewHolder.itemView.getContext()).load(rowDir.getRemoteUrl()).apply(options).into(viewHolder.mImg);
            }

            // The listener is attached only if it was set before binding; a listener set later
            // takes effect once the rows are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time rather than bind time so the position stays current
                        // after items move; it is RecyclerView.NO_POSITION if the item has been
                        // removed.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView     mImg;
        LinearLayout  ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
