package com.ixvono.water.owner.widget.maillist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvono.water.owner.R;

import java.util.List;

/**
 * Rows of the alphabetical port list. The list is kept by reference, so the caller changes it in
 * place and only notifies. A row tap hands the listener the row view, whose tag is a Bundle with
 * "name", "portId" and "position".
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {
    private Context mContext;
    private List<MedicineBean> mList;
    private View.OnClickListener mListener;

    public MedicineAdapter(Context context, List<MedicineBean> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_medicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicineBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mCbSelect.setChecked(bean.getSelect());

        Bundle data = new Bundle();
        data.putString("name", bean.getName());
        data.putInt("portId", bean.getPortId());
        data.putInt("position", position);
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * First position filed under letter, or -1 when no row has it.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < mList.size(); i++) {
            if (letter.equals(mList.get(i).getLetter())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The letter the row at position is filed under.
     */
    public String getSectionForPosition(int position) {
        return mList.get(position).getLetter();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        CheckBox mCbSelect;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mCbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
        }
    }
}
