/*
 * Binds TeacherDetailZhongjieBean rows and keeps a checked state per row position in the static
 * isSelect map, which every instance of this adapter shares. addData seeds new positions with
 * false, and selectAll and removeAllR set every current position. convert reads the map to set
 * each row's check mark, so the map needs a key for each position it binds. getSelect hands out
 * that same map so callers can read the choices.
 */
package com.example.administrator.basepro.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.TeacherDetailZhongjieBean;
import com.example.administrator.basepro.utils.LogUtils;

import java.util.Collection;
import java.util.HashMap;

public class TeacherDetailGradeAdapter extends BaseQuickAdapter<TeacherDetailZhongjieBean,BaseViewHolder>{

    public static HashMap<Integer, Boolean> isSelect = new HashMap<Integer, Boolean>();
    public TeacherDetailGradeAdapter() {
        super(R.layout.item_teacher_detail_grade);
    }
    /**
     * Shown as the teacher on every row, so set it before the rows bind.
     */
    private String name;


    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TeacherDetailZhongjieBean item) {
        // Read once at bind time; the click listener below toggles the entry for the position the
        // row had when it was bound.
        final int adapterPosition = helper.getAdapterPosition();

        // A spzt of "0" chooses one label for the video button; any other value chooses the other.
        if(item.getSpzt().equals("0")){
            helper.setText(R.id.item_teacher_detail_grade__video,"暂无");
        }else helper.setText(R.id.item_teacher_detail_grade__video,"立即学习");
        helper.setText(R.id.item_teacher_detail_grade_title,item.getKjbbb()+item.getKjbnj()+item.getKjbmcs());
        helper.setText(R.id.item_teacher_detail_grade_teacher,name);
        helper.setText(R.id.item_teacher_detail_grade_money, item.getKjbjg());
        // Clicks on these children go to the adapter's item-child click listener, which the caller
        // sets.
        helper.addOnClickListener(R.id.item_teacher_detail_grade_yuyue);
        helper.addOnClickListener(R.id.item_teacher_detail_grade__video);
        helper.addOnClickListener(R.id.item_teacher_detail_grade__test);
        helper.addOnClickListener(R.id.item_teacher_detail_grade_comment);

        helper.setOnClickListener(R.id.layout_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the map and the check view together, so the change shows without
                // refreshing the list.
                if(isSelect.get(adapterPosition)){
                    isSelect.put(adapterPosition,false);
                    helper.setChecked(R.id.item_teacher_detail_grade_rb, false);
                }else {
                    isSelect.put(adapterPosition,true);
                    helper.setChecked(R.id.item_teacher_detail_grade_rb, true);
                }

            }
        });

        helper.setChecked(R.id.item_teacher_detail_grade_rb,isSelect.get(adapterPosition));
        LogUtils.v("adaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaapter"+ String.valueOf(isSelect.get(adapterPosition)));
    }

    @Override
    public void addData(@NonNull Collection<? extends TeacherDetailZhongjieBean> newData) {
        // Runs before super.addData because it reads the old mData size. For example, 3 existing
        // and 2 new items put false at keys 3 and 4.
        for(int i = mData.size();i<newData.size()+mData.size();i++){
           isSelect.put(i,false);
        }
        super.addData(newData);
    }

    /**
     * 全选
     */
    public void selectAll(){
        // Sets keys 0 to size-1; any entries beyond the current size keep their values.
        for (int i = 0;i<mData.size();i++){
            isSelect.put(i,true);
            notifyDataSetChanged();
        }
    }

    /**
     * 取消全选
     */
    public void removeAllR(){
        for(int i = 0;i<mData.size();i++){
            isSelect.put(i,false);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除所有数据
     */
    public void removeAllData(){
        // Also clears the map, so positions added later through addData start again from key 0.
        if(mData!=null){
            mData.removeAll(mData);
            isSelect.clear();
            notifyDataSetChanged();
        }
    }

    public HashMap<Integer, Boolean> getSelect() {
        return isSelect;
    }
}
