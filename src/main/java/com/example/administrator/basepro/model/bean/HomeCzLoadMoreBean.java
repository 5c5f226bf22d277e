/*
 * Gson target for home/more: a flat list of the same teacher summaries the home answer uses.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class HomeCzLoadMoreBean extends BaseBean {
    private List<HomeAllTeacherBean.TeacherBean> data;

    public List<HomeAllTeacherBean.TeacherBean> getData() { return data; }
}
