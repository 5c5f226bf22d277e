/*
 * Its three fields are final and are set once in the constructor, and nothing checks them for
 * null. The list is stored as passed, so a later change to that list is seen by every reader of
 * the event.
 */
package com.example.administrator.basepro.model.event;

import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailZhongjieBean;

import java.util.List;

/** Carries a loaded teacher detail, or the courses of a picked grade, to the detail pages. */
public class TeacherDetailEvent {
    private final TeacherDetailBean.DataBean data;
    private final List<TeacherDetailZhongjieBean> list;
    private final String teacherName;

    public TeacherDetailEvent(TeacherDetailBean.DataBean data, List<TeacherDetailZhongjieBean> list, String teacherName) {
        this.data = data;
        this.list = list;
        this.teacherName = teacherName;
    }

    public TeacherDetailBean.DataBean getData() { return data; }
    public List<TeacherDetailZhongjieBean> getList() { return list; }
    public String getTeacherName() { return teacherName; }
}
