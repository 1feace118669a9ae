/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves the filling of
 * each row to subclasses through convert. onCreateViewHolder builds holders from mLayoutId,
 * onBindViewHolder hands the item at the bound position to convert, and each edit method changes
 * mDatas and then fires the matching RecyclerView notification.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.pritavio.anxinxd.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RCommonViewHolder>{
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    /**
     * The null check creates and clears a temporary list, but the field is then set to the
     * caller's list, so the adapter keeps that list itself and later edits made here also change
     * it.
     */
    public RCommonAdapter(Context mContext, int mLayoutId, List<T> datas){
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        mInflater=LayoutInflater.from(mContext);
        if(mDatas==null){
            mDatas=new ArrayList<>();
        }
        if (mDatas!=null){
            mDatas.clear();
            this.mDatas = datas;
        }


    }

    @Override
    public RCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RCommonViewHolder rCommonViewHolder =RCommonViewHolder.getInstance(mContext,parent,mLayoutId);
        return rCommonViewHolder;
    }

    @Override
    public void onBindViewHolder(RCommonViewHolder holder, int position) {
        convert(holder,mDatas.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //刷新数据
    public void upDateItem(int position, T item){
        mDatas.remove(position);
        mDatas.add(position,item);
        notifyItemChanged(position);
    }

    //删除数据
    public void removeData(int position){
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void updateList(List<T> list){
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the whole list but refreshes only the row at position.
     */
    public void updateList(int position,List<T> list){
        mDatas = list;
        notifyItemChanged(position);
    }

    public void addList(List<T> list){
        for (T t : list) {
            mDatas.add(t);
        }
        // Passing mDatas back through updateList keeps the same list and triggers a full refresh
        // after the items are appended.
        updateList(mDatas);
    }

    public abstract void convert(RCommonViewHolder holder, T item,int position);

    //原生反射获取图片资源，慎用
    public int getImageResource(String imageName ){

        int r_id = 0;
        Class<R.mipmap> drawable =  R.mipmap.class;
        try {
            Field field = drawable.getField( imageName );
            // The mipmap field is static, so the object argument is ignored; r_id stays 0 when no
            // field has that name.
            r_id = field.getInt( field.getName() );
        }catch ( Exception e ){
            Log.e( "ERROR", "PICTURE NOT　FOUND！" );
        }

        Log.e("ERROR","反射获取的资源\t"+r_id);
        return r_id;
    }
}
