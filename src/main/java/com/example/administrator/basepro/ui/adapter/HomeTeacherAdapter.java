/*
 * Shows home teacher rows. It starts with no list of its own, and replaceAll swaps in a new list
 * and redraws every row.
 */
package com.example.administrator.basepro.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;

import java.util.List;

/** Home teacher rows: name, subject and school, with a 立即学习 button routed as a child click. */
public class HomeTeacherAdapter extends BaseQuickAdapter<HomeAllTeacherBean.TeacherBean, BaseViewHolder> {

    public HomeTeacherAdapter() {
        super(R.layout.item_home_teacher);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeAllTeacherBean.TeacherBean item) {
        holder.setText(R.id.item_home_name, item.getName())
                .setText(R.id.item_home_subject, item.getSubject())
                .setText(R.id.item_home_workunit, item.getWorkunit())
                .addOnClickListener(R.id.item_home_lijixuexi);
    }

    public void replaceAll(List<HomeAllTeacherBean.TeacherBean> list) {
        // The given list becomes the adapter's data by reference, so later changes to it appear
        // after the next refresh.
        mData = list;
        notifyDataSetChanged();
    }
}
