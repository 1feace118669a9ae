/*
 * Binds each upload section: its name, a required marker, and a nested grid built from the
 * section's material rows. Every bind gives the grid a new CellAdapter carrying the section index.
 * Each cell tap reports the section, the row, how many pictures may be picked and whether a
 * picture is already shown, so the listener can choose between preview and picking.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.model.entity.FileSectionDirectory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Sections of the upload screen, each a name and a four-column grid of picture cells. A fixed
 * section shows one named cell per row; any other section shows its pictures and an add cell.
 */
public class FileSectionAdapter extends RCommonAdapter<FileSectionDirectory> {
    private OnSelectImageListener listener;
    private RequestOptions options;

    public FileSectionAdapter(Context context, List<FileSectionDirectory> sections) {
        super(context, R.layout.item_file_section, sections);
        options = new RequestOptions().centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setListener(OnSelectImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RCommonViewHolder holder, FileSectionDirectory item, int position) {
        holder.setText(R.id.tv_section_name, item.getResourceName());
        // The marker shows only when isRequired equals D00001; any other value, null included,
        // hides it.
        holder.getView(R.id.iv_must).setVisibility("D00001".equals(item.getIsRequired()) ? View.VISIBLE : View.GONE);
        RecyclerView cells = holder.getView(R.id.rlv_cells);
        // A recycled row keeps its grid's layout manager, so the manager is set only on the first
        // bind instead of being replaced each time.
        if (cells.getLayoutManager() == null) {
            cells.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        }
        cells.setAdapter(new CellAdapter(position, item));
    }

    /**
     * The cells of one section. The add cell of a non-fixed section stays after its pictures when
     * the section is full and then offers 0 more.
     */
    private class CellAdapter extends RecyclerView.Adapter<RCommonViewHolder> {
        private final int section;
        private final FileSectionDirectory directory;

        CellAdapter(int section, FileSectionDirectory directory) {
            this.section = section;
            this.directory = directory;
        }

        @Override
        public int getItemCount() {
            return directory.getMaterialInfos().size() + (directory.isFix() ? 0 : 1);
        }

        @Override
        public RCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RCommonViewHolder.getInstance(mContext, parent, R.layout.item_file_row);
        }

        @Override
        public void onBindViewHolder(RCommonViewHolder holder, int row) {
            List<FileRowDirectory> rows = directory.getMaterialInfos();
            // Positions past the end of the material list are the add cell and get no row.
            FileRowDirectory rowDir = row < rows.size() ? rows.get(row) : null;
            // A local path, when set, wins over the remote URL; the add cell has no picture.
            String picture = rowDir == null ? null
                    : !TextUtils.isEmpty(rowDir.getLocalPath()) ? rowDir.getLocalPath() : rowDir.getRemoteUrl();
            ImageView image = holder.getView(R.id.fiv);
            if (TextUtils.isEmpty(picture)) {
                // Clearing cancels any load still aimed at a recycled view, so that load cannot
                // overwrite the add icon.
                Glide.with(mContext).clear(image);
                image.setImageResource(R.mipmap.add_photo_bt);
            } else {
                Glide.with(mContext).load(picture).apply(options).into(image);
            }
            // Non-fixed cells get an empty name so no old text remains on a reused holder. Fixed
            // sections never reach the null row, because they have no add cell.
            holder.setText(R.id.tv_row_name, directory.isFix() ? rowDir.getResourceName() : "");
            // A fixed row takes one picture; the add cell takes what the section still has room for.
            int maxCount = directory.isFix() ? 1 : Math.max(0, directory.getMaxAmount() - rows.size());
            // A cell counts as showing a picture when either source string is non-empty.
            boolean preview = !TextUtils.isEmpty(picture);
            // Example for a non-fixed section with maxAmount 5 and 3 pictures: every cell reports
            // maxCount 2. With 6 pictures every cell reports 0.
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked(section, row, maxCount, preview);
                }
            });
        }
    }

    public interface OnSelectImageListener {
        void onItemClicked(Integer section, Integer row, Integer maxCount, boolean preview);
    }
}
