package com.example.administrator.basepro.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;

import java.util.List;

/**
 * Home teacher rows: name, subject and school, with a 立即学习 button routed as a child click.
 */
public class HomeTeacherAdapter extends BaseQuickAdapter<HomeAllTeacherBean.TeacherBean, BaseViewHolder> {

    public HomeTeacherAdapter(List<HomeAllTeacherBean.TeacherBean> data) {
        super(R.layout.item_home_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeAllTeacherBean.TeacherBean item) {
        holder.setText(R.id.item_home_name, item.getName());
        holder.setText(R.id.item_home_subject, item.getSubject());
        holder.setText(R.id.item_home_workunit, item.getWorkunit());
        holder.addOnClickListener(R.id.item_home_lijixuexi);
    }

    /**
     * Replaces all rows with list; a null list leaves the rows empty.
     */
    public void replaceAll(List<HomeAllTeacherBean.TeacherBean> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }
}
