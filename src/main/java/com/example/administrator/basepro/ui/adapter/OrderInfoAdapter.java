/*
 * Binds each order's number, goods name and amount, and labels its state from order_status. The
 * delete and pay buttons are routed as child clicks for the host to handle.
 */
package com.example.administrator.basepro.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.OrderBean;

import java.util.List;

/** Renders OrderBean.DataBean entries into item_order_info rows with a delete and a pay button. */
public class OrderInfoAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    public OrderInfoAdapter(List<OrderBean.DataBean> data) {
        super(R.layout.item_order_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean item) {
        // Only a status of "1" counts as unpaid; any other value, or null, shows 已支付 in both the
        // status text and the button text.
        boolean unpaid = "1".equals(item.getOrder_status());
        holder.setText(R.id.order_sn, item.getOrder_sn());
        holder.setText(R.id.goods_name, item.getGoods_name());
        holder.setText(R.id.order_amount, item.getOrder_amount());
        holder.setText(R.id.order_status, unpaid ? "待支付" : "已支付");
        holder.setText(R.id.order_finish, unpaid ? "去支付" : "已支付");
        holder.addOnClickListener(R.id.order_del);
        // Registered for every row, paid or not, so the host receives taps on this button in
        // either case.
        holder.addOnClickListener(R.id.order_finish);
    }
}
