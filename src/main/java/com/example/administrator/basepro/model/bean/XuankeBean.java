package com.example.administrator.basepro.model.bean;

import java.util.List;

public class XuankeBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean extends HomeAllTeacherBean.TeacherBean {
    }
}
