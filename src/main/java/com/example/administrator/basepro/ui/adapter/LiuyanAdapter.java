/*
 * Binds each message's name, content and time into item_liuyan. TeacherLiuyanAct and its detail
 * screen create it with a null list, then clear and refill the list returned by getData.
 */
package com.example.administrator.basepro.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.LiuyanBean;

import java.util.List;

/** Renders LiuyanBean.DataBean messages into item_liuyan rows: name, content and time. */
public class LiuyanAdapter extends BaseQuickAdapter<LiuyanBean.DataBean, BaseViewHolder> {

    public LiuyanAdapter(@Nullable List<LiuyanBean.DataBean> data) {
        super(R.layout.item_liuyan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiuyanBean.DataBean item) {
        holder.setText(R.id.item_liuyan_name, item.getName());
        holder.setText(R.id.item_liuyan_content, item.getContent());
        holder.setText(R.id.item_liuyan_time, item.getTime());
    }
}
