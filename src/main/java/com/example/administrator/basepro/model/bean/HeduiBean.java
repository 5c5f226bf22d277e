/*
 * Gson target for the order answer. order_sn, total and points stay strings, and courses use
 * TeacherDetailZhongjieBean, the entry type the teacher detail also uses.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class HeduiBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_sn;
        private String total;
        private String points;
        private List<TeacherDetailZhongjieBean> courses;

        public String getOrder_sn() { return order_sn; }
        public String getTotal() { return total; }
        public String getPoints() { return points; }
        public List<TeacherDetailZhongjieBean> getCourses() { return courses; }
    }
}
