/*
 * Gson target for teacher/courses: one page of course entries as a flat list.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class TeacherDetailLoadmore extends BaseBean {
    private List<TeacherDetailZhongjieBean> data;

    public List<TeacherDetailZhongjieBean> getData() { return data; }
}
