/*
 * Backs a list view from a list of ContactDetail held by reference; updateList swaps in a new list
 * and redraws. When the list hands back an old row view, that view is reused and refilled from the
 * entry at its position.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;

import java.util.List;

/**
 * Rows of the address book (name, relation, phone) for the swipe list.
 */
public class ContactAdapter extends BaseAdapter {
    private final Context mContext;
    private List<ContactDetail> mList;

    public ContactAdapter(Context context, List<ContactDetail> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * The list is kept, not copied, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void updateList(List<ContactDetail> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ContactDetail getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the id of a contact shifts when updateList changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_book, parent, false);
        }
        ContactDetail contact = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_contact_name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.tv_contact_relation)).setText(
                TextUtils.isEmpty(contact.getRelationName()) ? "" : "(" + contact.getRelationName() + ")");
        ((TextView) convertView.findViewById(R.id.tv_contact_phone)).setText("电话：" + contact.getPhone());
        return convertView;
    }
}
