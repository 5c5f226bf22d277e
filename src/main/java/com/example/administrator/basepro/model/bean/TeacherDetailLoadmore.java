package com.example.administrator.basepro.model.bean;

import java.util.List;

public class TeacherDetailLoadmore {
    private String code;
    private String message;
    private List<TeacherDetailZhongjieBean> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public List<TeacherDetailZhongjieBean> getData() { return data; }
}
