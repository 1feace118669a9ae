/*
 * Lists messages with their body text, creation time and a status image shown only for entries
 * whose read status is "0". Taps are reported with the message id and row position. The adapter
 * holds its own copy of the data, filled in the constructor and replaced by updateData.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.MessageInfo;
import cn.pritavio.anxinxd.mvp.ui.widget.shapimageview.ShapedImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MessageCenterVH> {

    private final Context       mContext;
    private List<MessageInfo> list;
    private MessageCenterAdapter.OnMessageClickListener onMessageClickListener;

    public void setOnMessageClickListener(MessageCenterAdapter.OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public interface OnMessageClickListener {
        void onMessageClick(int id, int position);
    }

    public MessageCenterAdapter(Context context, List<MessageInfo> list) {
        this.mContext = context;
        // Copies the given items into a private list so later changes to the caller's list do not
        // show; null yields an empty adapter.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public MessageCenterAdapter.MessageCenterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_view_message_center, null);

        return new MessageCenterVH(v);
    }

    @Override
    public void onBindViewHolder(MessageCenterAdapter.MessageCenterVH holder, int position) {
        // The view holder keeps no view references, so each bind looks the views up again.
        ShapedImageView imageVie = (ShapedImageView) holder.itemView.findViewById(R.id.siv_status);
        TextView title = (TextView) holder.itemView.findViewById(R.id.title_tv);
        TextView time = (TextView) holder.itemView.findViewById(R.id.time_tv);

        final MessageInfo messageInfo = list.get(position);

        title.setText(messageInfo.getMessageBody());
        time.setText(messageInfo.getCreateTime());

        // Only a read status of "0" shows the status image; any other value hides it, which also
        // resets recycled rows.
        if (messageInfo.getReadStatus().equals("0")) {
            imageVie.setVisibility(View.VISIBLE);
        } else {
            imageVie.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMessageClickListener != null) {
                    // position is the one captured at bind time; updateData rebinds every row, so
                    // it stays in step after each refresh.
                    onMessageClickListener.onMessageClick(messageInfo.getId(), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MessageCenterVH extends RecyclerView.ViewHolder {

        MessageCenterVH(View v) {
            super(v);
        }
    }

    public void updateData(List<MessageInfo> data) {
        // Null data leaves the current items in place, but the list is still redrawn.
        if (data != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
