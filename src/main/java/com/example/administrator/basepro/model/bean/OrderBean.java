/*
 * Gson target for the orders answer: one page of orders, with every value kept as a string.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class OrderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * Matches by name the order_id field that Api.deleteOrder posts.
         */
        private String order_id;
        private String order_sn;
        private String order_status;
        private String goods_name;
        private String order_amount;

        public String getOrder_id() { return order_id; }
        public String getOrder_sn() { return order_sn; }
        public String getOrder_status() { return order_status; }
        public String getGoods_name() { return goods_name; }
        public String getOrder_amount() { return order_amount; }
    }
}
