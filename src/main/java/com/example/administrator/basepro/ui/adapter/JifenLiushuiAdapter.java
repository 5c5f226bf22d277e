/*
 * Fills each item_jifen_liushui row from a JifenLiushui.DataBean with its time, message and point
 * count; removeAll empties the backing list and refreshes the view.
 */
package com.example.administrator.basepro.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.JifenLiushui;
import com.example.administrator.basepro.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class JifenLiushuiAdapter extends BaseQuickAdapter<JifenLiushui.DataBean, BaseViewHolder>{

    public JifenLiushuiAdapter(@Nullable List<JifenLiushui.DataBean> data) {
        super(R.layout.item_jifen_liushui, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JifenLiushui.DataBean item) {
        // insert_time holds seconds as a string. It is parsed to a long and multiplied by 1000 to
        // give the milliseconds Date expects, so "1500000000" becomes 1500000000000. A non-numeric
        // value makes parseLong throw.
        holder.setText(R.id.time, TimeUtils.date2String(new Date(Long.parseLong(item.getInsert_time())*1000)));
        holder.setText(R.id.content, item.getMessage());
        holder.setText(R.id.jifen,"+"+item.getPoint()+"积分");
    }


    public void removeAll(){
        if(mData!=null){
            mData.removeAll(mData);
            notifyDataSetChanged();
        }
    }
}
