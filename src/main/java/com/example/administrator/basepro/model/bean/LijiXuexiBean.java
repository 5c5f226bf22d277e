package com.example.administrator.basepro.model.bean;

public class LijiXuexiBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
