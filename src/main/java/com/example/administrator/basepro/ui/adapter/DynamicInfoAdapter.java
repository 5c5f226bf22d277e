/*
 * Binds each entry's title, content and time text into the views with the same ids in
 * item_dynamic_info, one row per entry. It registers no click handling of its own.
 */
package com.example.administrator.basepro.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.DynamicInfoBean;

import java.util.List;

/** Renders DynamicInfoBean.DataBean entries into item_dynamic_info rows. */
public class DynamicInfoAdapter extends BaseQuickAdapter<DynamicInfoBean.DataBean, BaseViewHolder> {

    public DynamicInfoAdapter(List<DynamicInfoBean.DataBean> data) {
        super(R.layout.item_dynamic_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicInfoBean.DataBean item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.time, item.getTime());
    }
}
