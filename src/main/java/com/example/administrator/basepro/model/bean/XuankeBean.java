/*
 * Gson target for teachers and teachers/search: a list of teacher summaries with exactly the
 * fields of HomeAllTeacherBean.TeacherBean.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class XuankeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean extends HomeAllTeacherBean.TeacherBean {
    }
}
