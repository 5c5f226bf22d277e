/*
 * Binds each course's kjbmcs, kjbnj and kjbjg values to the views with the same ids.
 * HeduikejianbaoAct creates it with an empty list and fills it through addData once the order
 * arrives.
 */
package com.example.administrator.basepro.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.TeacherDetailZhongjieBean;

import java.util.List;

/** Renders the courses of an order being checked into item_hedui_course rows. */
public class HeduiCourseAdapter extends BaseQuickAdapter<TeacherDetailZhongjieBean, BaseViewHolder> {

    public HeduiCourseAdapter(List<TeacherDetailZhongjieBean> data) {
        super(R.layout.item_hedui_course, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherDetailZhongjieBean item) {
        holder.setText(R.id.kjbmcs, item.getKjbmcs());
        holder.setText(R.id.kjbnj, item.getKjbnj());
        holder.setText(R.id.kjbjg, item.getKjbjg());
    }
}
