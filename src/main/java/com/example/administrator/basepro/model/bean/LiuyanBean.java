package com.example.administrator.basepro.model.bean;

import java.util.List;

public class LiuyanBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String content;
        private String time;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getContent() { return content; }
        public String getTime() { return time; }
    }
}
