package com.example.administrator.basepro.model.bean;

import java.util.List;

public class JifenLiushui {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String insert_time;
        private String message;
        private String point;

        public String getInsert_time() { return insert_time; }
        public String getMessage() { return message; }
        public String getPoint() { return point; }
    }
}
