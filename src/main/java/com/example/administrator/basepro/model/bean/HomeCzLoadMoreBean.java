package com.example.administrator.basepro.model.bean;

import java.util.List;

public class HomeCzLoadMoreBean {
    private String code;
    private String message;
    private List<HomeAllTeacherBean.TeacherBean> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public List<HomeAllTeacherBean.TeacherBean> getData() { return data; }
}
