package com.example.administrator.basepro.model.bean;

public class StuBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String username;

        public String getName() { return name; }
        public String getUsername() { return username; }
    }
}
