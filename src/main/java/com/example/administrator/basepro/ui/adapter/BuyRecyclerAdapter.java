/*
 * Fills item_buy rows from a teacher list: BaseQuickAdapter inflates the layout for each row and
 * calls convert to copy three fields into text views, while removeAll empties the adapter's list.
 */
package com.example.administrator.basepro.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.XuankeBean;

import java.util.List;

/** Renders XuankeBean.DataBean teachers into item_buy rows: name, subject and workunit. */
public class BuyRecyclerAdapter extends BaseQuickAdapter<XuankeBean.DataBean, BaseViewHolder> {

    public BuyRecyclerAdapter(@Nullable List<XuankeBean.DataBean> data) {
        super(R.layout.item_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XuankeBean.DataBean item) {
        holder.setText(R.id.item_buy_name, item.getName());
        holder.setText(R.id.item_buy_subject, item.getSubject());
        holder.setText(R.id.item_buy_workunit, item.getWorkunit());
    }

    public void removeAll() {
        if (mData != null) {
            // Removing the list from itself clears it in place; notifyDataSetChanged then redraws
            // the now empty list.
            mData.removeAll(mData);
            notifyDataSetChanged();
        }
    }
}
