/*
 * Feeds a GridView with one TextView per filter item, showing each item's name. The list type is
 * bounded by KjbxkBean so that subclasses can pass lists of its subtypes; only getName is read
 * from each item.
 */
package com.example.administrator.basepro.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.BuyKgbBean;

import java.util.List;

/**
 * GridView cells naming the subject filters. The grade and edition adapters extend it, as their
 * beans extend KjbxkBean.
 */
public class BuyPopAdapter extends BaseAdapter {

    /**
     * Read-only through the wildcard: the adapter never adds to the list, it only sizes and reads
     * it.
     */
    private final List<? extends BuyKgbBean.DataBean.KjbxkBean> list;

    public BuyPopAdapter(List<? extends BuyKgbBean.DataBean.KjbxkBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; the root of item_buy_pop must be a TextView or the
        // cast fails.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_pop, parent, false));
        cell.setText(list.get(position).getName());
        return cell;
    }
}
